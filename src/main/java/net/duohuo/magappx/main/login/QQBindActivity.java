/*
 * Shows no layout of its own: onCreate shows a progress dialog and starts QQ authorisation, and
 * every outcome ends in finish. On success the openid and access token go to UserApi.bindQQ, and
 * the screen closes whether that request succeeds or fails. An authorisation error shows a toast
 * first; a cancel closes silently.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.Map;

/**
 * Binds the QQ account the user signs in with to the logged-in user, then closes.
 */
@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                new UserApi(getActivity()).bindQQ(data.get("openid"), data.get("access_token"), new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();
            }
        });
    }

    /**
     * Overriding finish hides the progress dialog on every path that calls finish, so no exit
     * leaves it showing.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
