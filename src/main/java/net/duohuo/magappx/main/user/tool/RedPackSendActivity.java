/*
 * Collects an amount, a count and a message for a red packet, then pays for it. `formChat` chooses
 * between the chat flow and the forum/share flow, and `type` "2" narrows the chat flow to a single
 * one-to-one packet. pay() posts the form and opens a payment window with the returned pay info.
 * After payment, chat packets go through checkPay, which can retry once and then pushes the
 * returned IM message into the chat dispatcher. Forum packets are instead handed back to the
 * caller as a result. The read-count task is picked in ShareTaskClickActivity and comes back
 * through onActivityResult.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.common.view.RedTabView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackSendActivity extends MagBaseActivity {

    /**
     * Sent as `to_user_id` when `type` is "2", otherwise as `to_group_id`.
     */
    @Extra
    String conversation_id;
    /**
     * "2" hides the count, tabs and random hints and always sends a count of 1; other values take
     * the group path.
     */
    @Extra(name = "type", def = "1")
    String type;
    /**
     * Passed through unchanged as `type_value`.
     */
    @Extra(name = "typeValue", def = "0")
    String typeValue;
    @BindView(R.id.random_hint)
    View randomHintV;
    @BindView(R.id.random_write_hint)
    View randomWriteHintV;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindView(R.id.red_packet_refund)
    TextView redPacketRefundV;
    @BindView(R.id.tab)
    RedTabView tabView;
    @BindView(R.id.click_number_hint)
    TextView clickNumberHintV;

    /**
     * Share-task rules from listReadTaskRule; forwarded to the picker screen when non-empty.
     */
    private JSONArray array;
    /**
     * Number of reads chosen in the picker; 0 means "share to receive" and is sent as
     * `need_click`.
     */
    private int clickNumber;
    private int position;

    /**
     * Only the exact string "true" selects the chat flow; the default is "true".
     */
    @Extra(def = "true")
    String formChat;

    private boolean isFromChat = true;

    /**
     * "1" is the lucky-draw packet (tab 0) and "2" the normal packet (tab 1).
     */
    private String redType = "1";
    /**
     * Replaced by the picker's result; sent only in the forum flow.
     */
    private String taskType = "1";

    @BindView(R.id.rl_share_hint)
    View rlShareHintV;

    @BindView(R.id.money_all)
    TextView moneyTv;
    @BindView(R.id.money)
    EditText moneyV;
    @BindView(R.id.num)
    EditText numV;
    @BindView(R.id.des)
    EditText desV;
    @BindView(R.id.to_pay)
    @ClickAlpha
    TextView toPayV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_activity);

        findViewById(R.id.icon_navi_back).setVisibility(View.INVISIBLE);
        setTitle("发红包");
        getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("关闭");
        ((TextView) findViewById(R.id.navi_back_text)).setTextColor(grey_light_deep);
        ((TextView) findViewById(R.id.navi_title)).setTextColor(grey_dark);

        isFromChat = "true".equals(formChat);
        if(isFromChat){
            // Chat packets start with a count of 1.
            numV.setText("1");
            if(type.equals("2")){
                findViewById(R.id.numLayout).setVisibility(View.GONE);
                randomHintV.setVisibility(View.GONE);
                randomWriteHintV.setVisibility(View.GONE);
                tabView.setVisibility(View.GONE);
            }
            rlShareHintV.setVisibility(View.GONE);
            // Unclaimed chat packets are refunded after 24 hours; forum packets after 15 days, as
            // the other branch says.
            redPacketRefundV.setText("未领取的红包，将于24小时后退至钱包");
        }else {
            rlShareHintV.setVisibility(View.VISIBLE);
            redPacketRefundV.setText("未领取的红包，将于15天后退至钱包");
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(moneyV);
            }
        },10);

        // Mirrors the typed amount into the total label with the yuan sign, e.g. "8.8" becomes
        // "8.8元".
        InputNumUtil.moneyStyle(moneyV,new InputNumUtil.ExtraHandle(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                moneyTv.setText(s.toString() + "元");
            }

            public void afterTextChanged(Editable s) {

            }
        });

        InputNumUtil.IntegerStyle(numV,null);

        tabView.addTab("拼手气红包","普通红包");
        // Selecting tab 0 matches the initial `redType` of "1", so the tab and the field start in
        // step.
        tabView.setCurrentItem(0);
        tabView.setTabClickListener(new RedTabView.OnTabClickListener() {

            @Override
            public void onTabClick(int index) {
                switch (index) {
                    case 0:
                        setPager(true);
                        break;
                    case 1:
                        setPager(false);
                        break;
                }
            }
        });

        // Cached GET; the first rule's `text` becomes the hint, and an empty list falls back to
        // the default share text.
        Net net = Net.url("http://app.example/mag/circle/v1/redPacketShare/listReadTaskRule");
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    array = SafeJsonUtil.getJSONArray(result.json(),"list");
                    if(array.size() > 0) {
                        JSONObject jo = SafeJsonUtil.getJSONObjectFromArray(array, 0);
                        clickNumberHintV.setText(SafeJsonUtil.getString(jo, "text"));
                    } else {
                        clickNumberHintV.setText("分享即可领取红包");
                    }
                }
            }
        });


    }
    /**
     * Keeps the hint views and `redType` consistent with the selected tab.
     */
    public void setPager(boolean isRandom){
        randomHintV.setVisibility(isRandom?View.VISIBLE:View.GONE);
        randomWriteHintV.setVisibility(isRandom?View.VISIBLE:View.GONE);
        redType = isRandom?"1":"2";
    }

    @OnClick(R.id.to_pay)
    public void pay(){
        // Checks that the amount is non-empty and the count is at least 1 before any request is
        // sent.
        if(TextUtils.isEmpty(moneyV.getText().toString())){
            showToast("金额不可为空");
            return;
        }
        String num = numV.getText().toString();
        if(TextUtils.isEmpty(num) || Integer.parseInt(num) < 1){
            showToast("数量必须大于0");
            return;
        }
        IUtil.hideSoftInput(moneyV);
        IUtil.hideSoftInput(numV);

        // The chat and forum flows post to different endpoints with different parameters.
        Net net = Net.url(isFromChat ? "http://app.example/mag/operative/v2/redPacket/sendRedPacket" : API.Common.showForumRedPacket);
        net.param("money", moneyV.getText().toString());
        if(isFromChat){
            // One-to-one packets always send 1, whatever the hidden count field holds.
            net.param("num",type.equals("2")?1:numV.getText().toString());
            if("1".equals(type)){
                // For group packets, lucky draw (`redType` "1") is sent as -1 and normal as 1.
                net.param("is_normal_redpacket","1".equals(redType)?-1:1);
            }
            if("2".equals(type)){
                net.param("to_user_id",conversation_id);
            }else{
                net.param("to_group_id",conversation_id);
            }
        }else {
            net.param("num", numV.getText().toString());
            net.param("red_type", redType);
            net.param("need_click",clickNumber);
            net.param("task_type", taskType);
            net.param("title",getIntent().getStringExtra("title"));
        }
        // An empty message falls back to the field's hint text.
        net.param("des",TextUtils.isEmpty(desV.getText().toString())?desV.getHint().toString():desV.getText().toString());
        net.param("type",type);
        net.param("type_value",typeValue);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    if(isFromChat){
                        // In chat, the packet's id, key and type are saved in AppPreference before
                        // payment starts.
                        JSONObject jsonObject = result.getData().getJSONObject("readPack");
                        AppPreference preference = Ioc.get(AppPreference.class);
                        preference.id = jsonObject.getString("id");
                        preference.key = jsonObject.getString("key");
                        preference.type = type;
                        preference.commit();
                    }
                    // The whole `data` object is parsed as the pay info the payment window needs.
                    PayInfo info = JSONObject.parseObject(result.getData().toJSONString(),PayInfo.class);
                    PayPopWindow window = new PayPopWindow(getActivity(),info);
                    window.setPayCallBack(new MagPayer.PayCallBack() {
                        @Override
                        public void onSuccess() {
                            // A wallet-paid success just closes the screen. Otherwise chat packets
                            // are confirmed through checkPay, with one retry and a close
                            // afterwards. Forum packets get the user id, type and detail link
                            // added and are returned as RESULT_OK.
                            if(isWalletPaid()){
                                finish();
                            }else {
                                JSONObject readPack = result.getData().getJSONObject("readPack");
                                if(isFromChat){
                                    checkPay(readPack,true,true);
                                }else {
                                    Intent intent = getIntent();
                                    readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                                    readPack.put("type", RedPackSendActivity.this.type);
                                    readPack.put("link", "http://app.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                                    intent.putExtra("readPack",readPack.toJSONString());
                                    getActivity().setResult(RESULT_OK,intent);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {

                        }

                        @Override
                        public void onWalletSuccess() {
                            // Chat packets are confirmed without closing the screen, and forum
                            // packets set the result but do not finish here; the superclass
                            // handler runs last.
                            JSONObject readPack = result.getData().getJSONObject("readPack");
                            if(isFromChat){
                                checkPay(readPack,true,false);
                            }else {
                                Intent intent = getIntent();
                                readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                                readPack.put("type", RedPackSendActivity.this.type);
                                readPack.put("link", "http://app.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                                intent.putExtra("readPack",readPack.toJSONString());
                                getActivity().setResult(RESULT_OK,intent);
                            }

                            super.onWalletSuccess();
                        }
                    });
                    window.show(getActivity());
                }
            }
        });
    }

    /**
     * Confirms payment with the packet's id and key. A failed result or a network error with
     * `isRtry` set schedules one more call after 5000 ms with `isRtry` false, so there are at most
     * two attempts. The screen closes only when `isFinishImmediately` is set.
     */
    public void checkPay(final JSONObject pack, final boolean isRtry, final boolean isFinishImmediately){
        Net net = Net.url(API.Common.checkPaySuccess);
        net.param("id", pack.getString("id"));
        net.param("key", pack.getString("key"));
        net.get(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                if(isRtry){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkPay(pack,false,isFinishImmediately);
                        }
                    },5000);
                }else {
                    if(isFinishImmediately) finish();
                }
            }

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    JSONObject jo = SafeJsonUtil.getJSONObject(result.getData(),"im_data");
                    // The message is filed under the recipient user for one-to-one packets and
                    // under the group otherwise.
                    if("2".equals(type)){
                        MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(jo,"to_user_id"),jo);
                    }else{
                        MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(jo,"group_id"),jo);
                    }
                    if(isFinishImmediately) finish();
                }else {
                    if(isRtry){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPay(pack,false,isFinishImmediately);
                            }
                        },5000);
                    }else {
                        if(isFinishImmediately) finish();
                    }
                }
            }
        });

    }

    /**
     * Opens the picker with the current choice; request code 1 is the only one this screen starts.
     */
    @OnClick(R.id.click_number_layout)
    public void clickNumberClick(){
        Intent intent = new Intent(this,ShareTaskClickActivity.class);
        intent.putExtra("click_number",clickNumber);
        intent.putExtra("position",position);
        intent.putExtra("taskType",taskType);
        if(array != null && array.size() > 0){
            intent.putExtra("list",array.toJSONString());
        }
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A count of 0 restores the share hint; e.g. 5 shows "5人阅读" ("5 people read").
        if(resultCode == RESULT_OK){
            clickNumber = intent.getIntExtra("click_number",0);
            position = intent.getIntExtra("position",0);
            taskType = intent.getStringExtra("taskType");
            if(clickNumber == 0){
                clickNumberHintV.setText("分享即可领取红包");
            } else {
                clickNumberHintV.setText(clickNumber+"人阅读");
            }
        }
    }

}
