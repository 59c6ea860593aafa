/*
 * Card-wallet hub, opened through the "cardwallet" scheme, that routes to the member-card list,
 * the ticket list and an optional mall-coupon page. When the type extra is "select", the card and
 * ticket entries open selection screens instead, carrying the from extra, and the coupon entry is
 * hidden. While the screen is open it listens on the event bus for "send_card_success". It returns
 * that event's first JSON object to the caller as "cardinfor" and then finishes. The listener is
 * registered under the class name in onCreate and removed under the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    /**
     * Defaults to an empty string; only the exact value "select" turns on selection mode.
     */
    @Extra(def = "", name="type")
    String type;
    @Extra(def = "", name="from")
    String from;

    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // The event's first parameter is cast to a fastjson JSONObject and sent back as a
                // JSON string in the result intent.
                intent.putExtra("cardinfor", ((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // Shown only when not in select mode and a coupon URL is configured; TextUtils.isEmpty
        // treats a null or empty URL as unset, which hides the entry.
        shoppingMallTicketV.setVisibility(!"select".equals(type)&&!TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url)?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.card)
    public void toCardList(){
        // In select mode the selection screen is started with the from extra passed on, and this
        // method returns before the normal card list opens.
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
            return;
        }
        UrlSchemeProxy.cardlist(getActivity()).go();
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
            return;
        }
        UrlSchemeProxy.ticketlist(getActivity()).go();
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        UrlScheme.toUrl(getActivity(),Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed with the same event name and class-name key used in onCreate, so the finished
        // activity gets no further events.
        bus.unregisterListener("send_card_success",getClass().getName());
    }
}
