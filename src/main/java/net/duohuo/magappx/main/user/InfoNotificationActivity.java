/*
 * Lets the user switch message notifications on and off, with settings kept in three places. The
 * push switch is saved in a private "push" preferences file and turns the push agent on or off.
 * The weather switch is saved in AppPreference and adds or removes the "weather" push tag. The
 * chat switch is saved locally and sent to the chat endpoint, and it rolls back if that request
 * fails. Eight other switches are loaded from the server in onCreate, each click sends one update,
 * and onStart reloads the three locally stored switches so they match storage whenever the screen
 * is shown.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {



    @BindView(R.id.info_push) ToggleButton infoPushV;

    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;


    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;


    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;


    @Inject AppPreference preference;

    private SharedPreferences noticePreference;

    /**
     * Shared handler for the eight server-backed switches. The setting code is the clicked view's
     * tag, and status is the state after the click, "1" when checked. The response is not
     * examined, so the switch keeps its new state whatever the server answers.
     */
    @OnClick({R.id.comment_notify, R.id.attention_notify, R.id.at_notify, R.id.praice_notify, R.id.friend_notify, R.id.chatapply_notify, R.id.group_notify, R.id.money_notify})
    void onChange(View view) {
        Net net = Net.url("http://app.example/mag/user/v2/userNotify/notifySettingUpdate");
        net.param("code", (String) view.getTag());
        net.param("status", ((ToggleButton) view).isChecked() ? "1" : "0");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {


            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_notification);
        // Opened here, before onStart calls setState and before any click handler reads or writes
        // it.
        noticePreference = getSharedPreferences("push", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

        Net net = Net.url("http://app.example/mag/user/v2/userNotify/notifySettingGet");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the switches keep their initial state. On success each is checked
                // only when its key holds 1; for example, {"comment":1,"focus":0} checks
                // commentNotify and clears attentionNotify.
                if(result.success()) {
                    JSONObject settings = result.getData();
                    commentNotify.setChecked(SafeJsonUtil.getInteger(settings, "comment") == 1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(settings, "focus") == 1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(settings, "at") == 1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(settings, "applaud") == 1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(settings, "friend") == 1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(settings, "chat") == 1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(settings, "chat_group") == 1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(settings, "money") == 1);

                }

            }
        });




        setDataNavi();

    }


    /**
     * Stores the push switch under "notify"; apply() writes in the background.
     */
    private void setPreference(boolean enabled) {
        SharedPreferences.Editor editor = noticePreference.edit();
        editor.putBoolean("notify", enabled);
        editor.apply();
    }


    @Override
    protected void onStart() {
        super.onStart();
        setState();
    }

    public void setState(){
        // With no saved value, the push switch shows as on.
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);
    }



    private void setDataNavi() {

        setTitle("消息通知");

    }

    @OnClick(R.id.info_push)
    void infoPushClick() {
        // The button has already toggled when this runs, so checked is the new state. It is saved
        // before the push agent is asked to change, and the empty callbacks and swallowed
        // exception leave the saved value and the switch as they are even if the agent call fails.
        boolean checked = infoPushV.isChecked();
        setPreference(checked);
        PushAgent pushAgent = PushAgent.getInstance(this);

        try {
            if (checked) {
                pushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }
                });
            } else {
                pushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        } catch (Exception e) {

        }

    }
    @OnClick(R.id.weather_notify)
    void weatherPushClick() {

        boolean  checked = weatherNotify.isChecked();
        // The choice is committed to AppPreference before the tag request, so setState shows it
        // even if the tag call fails.
        preference.weatherPush = checked;
        preference.commit();
        PushAgent pushAgent = PushAgent.getInstance(this);
        if (checked) {
            pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");

        } else
            pushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
    }


    @OnClick(R.id.privacy_chat)
    void privacyChatClick() {

        // The preference changes at once and is restored only when the request fails; checked is
        // final so the callback can restore the previous value.
        final boolean checked = privacyChatV.isChecked();
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(checked);

        Net net = Net.url(API.Chat.noDisturb);
        // Sends 1 when checked and -1 when not.
        net.param("open", checked ? 1 : -1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result == null || !result.success()) {
                    Ioc.get(SharedPreferencesUtil.class).setChatNotify(!checked);
                    privacyChatV.setChecked(!checked);
                }
            }

            @Override
            public void onError() {
                // Network errors take the same path as a null result, so they also roll back the
                // preference and the switch.
                onResult(null);
            }
        });
    }
}
