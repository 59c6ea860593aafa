/*
 * Fills groupid and qrcode_url on the QR screen from the launching intent, each from its own key
 * or else from the key StrUtil.camel2Underline derives from it. A value found under neither key is
 * null. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupQRcodeActivity$$Proxy implements IProxy<GroupQRcodeActivity> {
    @Override
    public void inject(Context context, GroupQRcodeActivity activity) {
        if (activity.getIntent().hasExtra("groupid")) {
            activity.groupid = activity.getIntent().getStringExtra("groupid");
        } else {
            activity.groupid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("groupid"));
        }
        if (activity.getIntent().hasExtra("qrcode_url")) {
            activity.qrcode_url = activity.getIntent().getStringExtra("qrcode_url");
        } else {
            activity.qrcode_url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qrcode_url"));
        }
    }

    @Override
    public void injectEvent(GroupQRcodeActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupQRcodeActivity activity) {
    }
}
