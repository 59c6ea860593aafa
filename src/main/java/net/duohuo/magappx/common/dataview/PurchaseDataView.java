package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The purchase bar of a paid content: buy it, open a VIP membership (the VIP box and its button),
 * play it as a VIP, or try it. Each shows when the data has its link (buy_link, vip_link,
 * play_link, try_link) and opens that link; buying and opening a membership come after login.
 * vip_toast is the VIP box's text, price_str the buy button's.
 */
public class PurchaseDataView extends DataView<JSONObject> {
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.purchase)
    TextView purchaseV;

    public PurchaseDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_purchase, null));
    }

    @Override
    public void bindView(JSONObject data) {
        vipToastTextV.setText(SafeJsonUtil.getString(data, "vip_toast"));
        purchaseV.setText(SafeJsonUtil.getString(data, "price_str"));
        show(vipBoxV, "vip_link");
        show(vipOpeningV, "vip_link");
        show(vipPlayV, "play_link");
        show(trySeeV, "try_link");
        show(purchaseV, "buy_link");
    }

    private void show(View view, String link) {
        view.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(getData(), link)) ? View.GONE : View.VISIBLE);
    }

    private void open(String link, boolean login) {
        final String url = SafeJsonUtil.getString(getData(), link);
        if (!login) {
            UrlScheme.toUrl(context, url);
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(context, url);
            }
        });
    }

    @OnClick(R.id.vip_box)
    public void vipBoxClick() {
        open("vip_link", true);
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        open("play_link", false);
    }

    @OnClick(R.id.try_see)
    public void trySeeClick() {
        open("try_link", false);
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        open("vip_link", true);
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        open("buy_link", true);
    }
}
