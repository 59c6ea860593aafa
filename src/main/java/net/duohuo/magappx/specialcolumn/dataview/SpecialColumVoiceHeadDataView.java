/*
 * Renders the header of an audio item from a JSON object: cover, title, author name, and either a
 * purchase panel or a playback panel with previous and next arrows. bindView reads has_buy to
 * choose the panel and audio_around.pre_id / suf_id to enable or grey out the arrows; changeClick
 * later reads the same keys from getData() and hands the chosen id to the OnchangeMusicListener.
 * onBuy asks for login, opens a column link stored on the view, or buys the item, and reports
 * success through the BuyRefreshCallback type declared by SpecialColumnTextHeadDataView.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;


    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;

    @BindView(net.duohuo.core.R.id.up)
    ImageView upV;
    @BindView(R.id.play)
    ImageView playV;
    @BindView(R.id.next_icon)
    ImageView nextIconV;


    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;

    @BindView(R.id.buy)
    TextView buyV;

    /**
     * Set through setOnchangeMusicListener; while it is null, taps on the arrows do nothing.
     */
    OnchangeMusicListener onchangeMusicListener;

    boolean isRead = false;

    /**
     * Called to reload the host after a login or a successful purchase; it may stay null, and
     * every call site checks for that.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;

    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Both sizes are in dp and are converted to pixels, so the cover is 144 by 104 dp at any
        // screen density.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(), 144), IUtil.dip2px(getContext(), 104));
        picV.loadView(SafeJsonUtil.getString(data, "pic_cover"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        // The name is read through the dotted path user.name into the nested user object, the same
        // path style used for audio_around below.
        nameV.setText(SafeJsonUtil.getString(data, "user.name"));

        // Only a has_buy of exactly -1 shows the buy panel with price_str and hides playback;
        // every other value shows playback and sets up the arrows.
        if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data, "price_str"));
        } else {
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);
            JSONObject jsonObject = SafeJsonUtil.getJSONObject(data, "audio_around");
            // The drawable gives the greyed or normal look, and setClickable carries the
            // behaviour, so both must change together for each arrow.
            if (TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "pre_id"))) {  //当前是第一首
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            } else {
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }

            if (TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "suf_id"))) {   //当前是最后一首
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            } else {
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }
        }
    }

    /**
     * Shared by both arrows: the tapped view's id picks pre_id for up or suf_id for next from the
     * currently bound data. The id is forwarded only when a listener exists and the id is
     * non-empty, so an arrow at the start or end of the list never fires a change with an empty
     * id.
     */
    @OnClick({net.duohuo.core.R.id.up, R.id.next_icon})
    public void changeClick(View view) {
        String id = "";
        SafeJsonUtil.getJSONArray(getData(), "audio_list");
        if (view.getId() == net.duohuo.core.R.id.up) {
            id = SafeJsonUtil.getString(getData(), "audio_around.pre_id");
            LogUtil.i("xsx", "upId: " + id);
        } else if (view.getId() == R.id.next_icon) {
            id = SafeJsonUtil.getString(getData(), "audio_around.suf_id");
            LogUtil.i("xsx", "nextId: " + id);
        }
        if (onchangeMusicListener != null && !TextUtils.isEmpty(id)) {
            onchangeMusicListener.onchangeMusicListener(id);
        }
    }

    private void iniMediaPlayerFile(String url) {
    }

    //点击播放键
    @OnClick(R.id.play)
    public void playClick() {
    }

    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }


    /**
     * Receives the audio id taken from audio_around.pre_id or audio_around.suf_id.
     */
    public interface OnchangeMusicListener {
        void onchangeMusicListener(String audioId);
    }

    @OnClick(R.id.name)
    public void toUserHome() {
        // Opens the author's profile using user.user_id from the data bound last.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        // When the user is not logged in, no purchase is attempted here; after login the refresh
        // callback runs, if one is set.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
        } else {
            // buy_type picks the path: "column" opens the column link, "content" buys this item
            // directly, and any other value, including a missing key, does nothing.
            String type = SafeJsonUtil.getString(getData(), "buy_type");
            if ("column".equals(type)) {
                // get reads a value set on this view apart from the bound JSON; the link is opened
                // only when it is present and its text is non-empty.
                if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }
            } else if ("content".equals(type)) {
                // Buys the item by its id through a GET request; the outcome arrives later in
                // onResult.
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
                            // Of the failures, only the result code string "200001" shows a
                            // dialog; every other failure is silent. Choosing the option that
                            // reports position -1 opens the recharge address from
                            // API.SpecialColumn.recharge.
                            if ("200001".equals(result.code())) {
                                Ioc.get(IDialog.class).showDialog(SpecialColumVoiceHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int position) {
                                        if (position == -1) {
                                            UrlScheme.toUrl(SpecialColumVoiceHeadDataView.this.getContext(), API.SpecialColumn.recharge);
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


}
