/*
 * Receives callbacks from WeChat: each incoming intent, at creation or when the activity is
 * reused, goes to the SDK's handleIntent, which dispatches to onReq or onResp here. Responses to a
 * mini-program launch close the activity; every other response goes to the sharing library's base
 * handler.
 */
package net.duohuo.magapp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import net.duohuo.magapp.R;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Built from the app id string resource; onNewIntent also relies on this field being set
		// here.
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid), false);
		super.onCreate(savedInstanceState);
		// Any exception from handleIntent is swallowed, so a bad intent does not crash the
		// activity.
		try {
			// 获取微信的intent所携带的信息，api.handleIntent接受intent传递信息后在onResp()或onReq()，
			// 方法中会被调用
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		try {
			// 接受到分享以及登录成功的intent的时候做的动作
			api.handleIntent(intent, this);
		} catch (Exception e) {
		}
	}

	@Override
	public void onReq(BaseReq req) {
		// Only show-message requests are inspected; every other request type falls through with no
		// action.
		switch (req.getType()) {
		// show-message request from WeChat
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			if (req instanceof ShowMessageFromWX.Req) {
				ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
				WXMediaMessage wxMsg = showReq.message;

				String message = wxMsg.messageExt;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// response to launching a WeChat mini program
		if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			// The mini program launch response closes the activity; other responses go to the base
			// handler.
			finish();
		} else {
			super.onResp(resp);
		}
	}

}
