/*
 * Creates a WeChat API for the app id when the screen is created, and passes both the starting
 * intent and any later one to handleIntent, which calls onReq or onResp on this screen. Only
 * onResp acts, and it closes the screen whatever kind of answer arrives.
 */
package net.duohuo.magappx.common.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.pay.MagPayer;

/**
 * Where WeChat answers a payment (the app's WXPayEntryActivity): the answer goes to the payer
 * that waits for it, and the screen closes.
 */
public class UserWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, so later reads see this
        // answer and not the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other kind are ignored, but the screen still finishes below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MagPayer.onWxPayResp(resp.errCode, resp.errStr);
        }
        finish();
    }
}
