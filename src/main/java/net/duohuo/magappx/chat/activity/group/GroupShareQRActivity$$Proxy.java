/*
 * Copies four extras from the activity's launch intent into its string fields groupid, qrcode_url,
 * posterIsDefault and fromAddApply. Each is read under its exact name when present, and otherwise
 * under the key that StrUtil.camel2Underline makes from that name. The two event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupShareQRActivity$$Proxy implements IProxy<GroupShareQRActivity> {
    @Override
    public void inject(Context context, GroupShareQRActivity activity) {
        // hasExtra decides which key is read, so a caller may use either spelling. With neither
        // present the field ends null, and a non-string extra under the key also reads as null.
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
        if (activity.getIntent().hasExtra("posterIsDefault")) {
            activity.posterIsDefault = activity.getIntent().getStringExtra("posterIsDefault");
        } else {
            activity.posterIsDefault = activity.getIntent().getStringExtra(StrUtil.camel2Underline("posterIsDefault"));
        }
        if (activity.getIntent().hasExtra("fromAddApply")) {
            activity.fromAddApply = activity.getIntent().getStringExtra("fromAddApply");
        } else {
            activity.fromAddApply = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fromAddApply"));
        }
    }

    @Override
    public void injectEvent(GroupShareQRActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupShareQRActivity activity) {
    }
}
