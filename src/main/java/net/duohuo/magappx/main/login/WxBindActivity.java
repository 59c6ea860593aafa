/*
 * Runs WeChat authorization through UMShareAPI as soon as the activity opens, then sends the
 * resulting access token and openid to the server to bind the account. A progress dialog appears
 * in onCreate, and the overridden finish hides it. A failed authorization, a cancel and any server
 * reply, success or error, all end in finish, so the screen always closes with the dialog
 * dismissed.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }


    public void wxOauth() {

        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Authorization counts as failed when no data map arrives or its uid entry is
                // empty; otherwise access_token and openid are passed on exactly as read from the
                // map.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String token = data.get("access_token");
                String openid = data.get("openid");
                bindWx(token, openid);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();

            }
        });
    }


    private void bindWx(String token, String openid) {
        Net net = Net.url("https://mobile.app.example/mag/user/v1/user/bindWx");
        net.param("access_token", token);
        net.param("openid", openid);
        // The activity closes on both error and result; the reply's success flag is not checked
        // here.
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result pojo) {
                finish();
            }
        });
    }


    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
