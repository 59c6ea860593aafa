/*
 * Fills CommunityAssistantActivity's four String fields id, name, type and menu from its intent.
 * For each field, the extra stored under the field's own name wins; otherwise the key made by
 * StrUtil.camel2Underline is read. The two event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CommunityAssistantActivity$$Proxy implements IProxy<CommunityAssistantActivity> {
    @Override
    public void inject(Context context, CommunityAssistantActivity activity) {
        // hasExtra decides, not the value: an extra present under "id" but holding null still
        // hides one under the converted key.
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            // When neither key is present, getStringExtra returns null and the field ends up null;
            // the same holds for the three fields below.
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.getIntent().hasExtra("menu")) {
            activity.menu = activity.getIntent().getStringExtra("menu");
        } else {
            activity.menu = activity.getIntent().getStringExtra(StrUtil.camel2Underline("menu"));
        }
    }

    @Override
    public void injectEvent(CommunityAssistantActivity activity) {
    }

    @Override
    public void unInjectEvent(CommunityAssistantActivity activity) {
    }
}
