// Stand-in for the Umeng share SDK (not served by any registry): the base of the WeChat callback
// activity. It adds nothing to Activity; subclasses handle WeChat's intent themselves.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
