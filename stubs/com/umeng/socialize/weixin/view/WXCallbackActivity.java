// Stand-in for the Umeng share SDK (not served by any registry): the base of the WeChat callback
// activity. Sharing and sign-in are services this stand-in does not rebuild: a response handed to it
// is taken as handled, and the callback screen closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {

    public void onResp(BaseResp resp) {
        finish();
    }
}
