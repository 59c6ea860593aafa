/*
 * Renders the header of a text article from a JSON object: title, author name and round avatar, a
 * MagWebView loading the body from richtext_url, and a buy panel for items not yet bought.
 * bindView uses has_buy both to show or hide the buy panel and to decide the web view's height.
 * onBuy takes the same login, column-link and content-purchase paths as the audio header, and
 * reports success through BuyRefreshCallback, which the audio header also uses.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.webview)
    MagWebView webView;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy_des)
    TextView buyDesV;

    /**
     * Notified to reload after a login or a successful purchase.
     */
    BuyRefreshCallback buySucessCallback;

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
    }

    @Override
    public void bindView(JSONObject object) {
        titleV.setText(SafeJsonUtil.getString(object, "title"));
        nameV.setText(SafeJsonUtil.getString(object, "user.name"));
        headV.loadView(SafeJsonUtil.getString(object, "user.head"), R.color.image_def, true);
        // The current params are fetched before the branch and applied again after loading starts;
        // the height changes only for bought items, while unbought ones keep the height set in the
        // layout.
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (SafeJsonUtil.getInteger(object, "has_buy") == -1) { //未购买
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(object, "price_str"));
        } else {   //已购买
            buyLayoutV.setVisibility(View.GONE);
            // WRAP_CONTENT lets the web view grow to the full loaded content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Content loads in both cases; only the height differs between them.
        webView.loadFromNet(SafeJsonUtil.getString(object, "richtext_url"));
        webView.setLayoutParams(layoutParams);
    }

    /**
     * The avatar and the name both lead to the author's profile through user.user_id.
     */
    @OnClick({R.id.name, R.id.head})
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        // No purchase is attempted when the user is not logged in; onRefresh is called once login
        // completes.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        } else {
            // "column" opens the stored column link, "content" buys the item by id, and any other
            // buy_type does nothing.
            String type = SafeJsonUtil.getString(getData(), "buy_type");
            if ("column".equals(type)) {
                if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }
            } else if ("content".equals(type)) {
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else {
                            // Only the code string "200001" shows the dialog; position -1 in its
                            // callback opens the recharge address.
                            if ("200001".equals(result.code())) {
                                Ioc.get(IDialog.class).showDialog(SpecialColumnTextHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int position) {
                                        if (position == -1) {
                                            UrlScheme.toUrl(SpecialColumnTextHeadDataView.this.getContext(), API.SpecialColumn.recharge);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared by both header views; the audio header accepts the same type through
     * setBuySucessCallback.
     */
    public interface BuyRefreshCallback {
        void onRefresh();
    }
}
