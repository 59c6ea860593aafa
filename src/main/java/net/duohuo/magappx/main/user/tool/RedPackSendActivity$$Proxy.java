/*
 * Copies four string extras from the launching intent into RedPackSendActivity: conversation_id,
 * type, typeValue and formChat. Each is looked up under its own name first and, if absent, under
 * that name passed through camel2Underline. The event hooks are empty.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RedPackSendActivity$$Proxy implements IProxy<RedPackSendActivity> {
    @Override
    public void inject(Context context, RedPackSendActivity activity) {
        if (activity.getIntent().hasExtra("conversation_id")) {
            activity.conversation_id = activity.getIntent().getStringExtra("conversation_id");
        } else {
            activity.conversation_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("conversation_id"));
        }
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // type falls back to "1" when missing or empty. For example, an intent with type set to ""
        // ends up with "1".
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "1";
        }
        if (activity.getIntent().hasExtra("typeValue")) {
            activity.typeValue = activity.getIntent().getStringExtra("typeValue");
        } else {
            activity.typeValue = activity.getIntent().getStringExtra(StrUtil.camel2Underline("typeValue"));
        }
        // typeValue falls back to "0" in the same way.
        if (activity.typeValue == null || activity.typeValue.length() == 0) {
            activity.typeValue = "0";
        }
        if (activity.getIntent().hasExtra("formChat")) {
            activity.formChat = activity.getIntent().getStringExtra("formChat");
        } else {
            activity.formChat = activity.getIntent().getStringExtra(StrUtil.camel2Underline("formChat"));
        }
        // formChat is held as text and defaults to "true". conversation_id is the only one of the
        // four with no default and may stay null.
        if (activity.formChat == null || activity.formChat.length() == 0) {
            activity.formChat = "true";
        }
    }

    @Override
    public void injectEvent(RedPackSendActivity activity) {
    }

    @Override
    public void unInjectEvent(RedPackSendActivity activity) {
    }
}
