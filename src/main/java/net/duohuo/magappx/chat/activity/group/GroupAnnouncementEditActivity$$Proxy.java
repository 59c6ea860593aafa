/*
 * Fills group_id and group_announcement from the launching intent, each by its own name first and
 * otherwise by the key StrUtil.camel2Underline makes from that name. A value found under neither
 * key leaves the field null, which the editor's setText shows as empty text. Neither event hook
 * does anything.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupAnnouncementEditActivity$$Proxy implements IProxy<GroupAnnouncementEditActivity> {
    @Override
    public void inject(Context context, GroupAnnouncementEditActivity activity) {
        if (activity.getIntent().hasExtra("group_id")) {
            activity.group_id = activity.getIntent().getStringExtra("group_id");
        } else {
            activity.group_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
        }
        if (activity.getIntent().hasExtra("group_announcement")) {
            activity.group_announcement = activity.getIntent().getStringExtra("group_announcement");
        } else {
            activity.group_announcement = activity.getIntent().getStringExtra(StrUtil.camel2Underline("group_announcement"));
        }
    }

    @Override
    public void injectEvent(GroupAnnouncementEditActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupAnnouncementEditActivity activity) {
    }
}
