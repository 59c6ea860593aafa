/*
 * Inherits all behavior from UserWXPayEntryActivity unchanged, under this package's wxapi path.
 */
package net.duohuo.magapp.dzzx.wxapi;

import net.duohuo.magappx.common.pay.wxapi.UserWXPayEntryActivity;

public class WXPayEntryActivity extends UserWXPayEntryActivity {

}
