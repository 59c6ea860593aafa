/*
 * Shows an incoming red packet as a card that slides up from below, filled from the JSON string
 * passed in `infos`. Tapping the open button spins it and posts a claim request. The response's
 * `data` code decides what happens next: the detail page opens, or the card switches to a sold-out
 * state. A static `onCallBack`, set from outside before the screen opens, is notified on any
 * successful response and cleared when the screen finishes.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends LyeahActivity {


    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    TextView detailV;

    /**
     * JSON text describing the packet; onCreate parses it into `jo`, which the click handlers read
     * later.
     */
    @Extra
    String infos;

    /**
     * Parsed once in onCreate; onClick adds a `link` key to it before returning it to the caller.
     */
    JSONObject jo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);

        // Slides the card from 400dp below its laid-out position up to that position in 200 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(box, "translationY", new float[]{IUtil.dip2px(this, 400), 0.0f});
        mObjectAnimator.setDuration(200);
        mObjectAnimator.start();

        jo = JSONObject.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override
    public void finish() {
        // The fade transition is applied after super.finish(), and the static callback is dropped
        // so it cannot fire for a later screen.
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        if(onCallBack!=null){
            onCallBack = null;
        }
    }

    /**
     * Static, so it is shared by every instance; whoever opens this screen must set it first, and
     * finish() resets it to null.
     */
    public static OnopenCallback onCallBack;

    public interface OnopenCallback{
        void onOpen();
    }

    @OnClick(R.id.open)
    public void onClick() {
        // Spins the button about its Y axis once every 500 ms, repeating up to 100 times; a
        // successful response cancels it.
        ObjectAnimator openVO = ObjectAnimator.ofFloat(openV, "rotationY", new float[]{0.0f,360.0f});
        openVO.setDuration(500);
        openVO.setRepeatCount(100);
        openVO.start();

        Net net = Net.url("http://app.example/mag/operative/v1/redPacket/receiveRedPacket");
        net.param("id", jo.getString("id"));
        net.param("key", jo.getString("key"));
        // The chat layer's user prefix is stripped from `user_id`, so only the bare sender id is
        // sent.
        net.param("send_userid", SafeJsonUtil.getString(jo, "user_id").replace(MagappChatCore.user_prefix,""));
        net.param("group_id", SafeJsonUtil.getString(jo, "group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Fires on every successful response before the code is checked, including the
                    // sold-out code 0.
                    if(onCallBack!=null){
                        onCallBack.onOpen();
                    }
                    String msgId = jo.getString("msgId");
                    // Marks this chat message as received, whatever the outcome code.
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId,true);
                    // Code 1: the caller gets `jo` plus a detail link as RESULT_OK, the detail
                    // page opens, and the screen closes.
                    if(Integer.valueOf(result.get("data").toString()) == 1){
                        Intent intent = getIntent();
                        jo.put("link", "http://app.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        intent.putExtra("infos",jo.toJSONString());
                        setResult(RESULT_OK,intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this,"http://app.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else  if(Integer.valueOf(result.get("data").toString()) == -1){
                        UrlScheme.toUrl(RedPackOpenActivity.this,"http://app.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if(Integer.valueOf(result.get("data").toString()) == 0){
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                    openVO.cancel();
                }
            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(this,"http://app.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
        finish();
    }

    @OnClick(R.id.container)
    public void onClick(View view) {
        // Consumes clicks on the card so they do not reach the closing backdrop
    }

    /**
     * Both the card root and the close button dismiss the screen; taps on the inner container are
     * swallowed by onClick(View), so they never reach `box`.
     */
    @OnClick({R.id.box, R.id.close})
    public void onClose(View view) {
        finish();
    }


}
