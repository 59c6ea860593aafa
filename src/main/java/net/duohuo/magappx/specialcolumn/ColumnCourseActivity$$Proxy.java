/*
 * Fills the two intent fields of ColumnCourseActivity, contentId and comment_id, before the screen
 * uses them. Each is read from its exact key first and otherwise from the key
 * StrUtil.camel2Underline makes from the name. A field whose key is missing under both forms stays
 * null. The event hooks are empty.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ColumnCourseActivity$$Proxy implements IProxy<ColumnCourseActivity> {
    @Override
    public void inject(Context context, ColumnCourseActivity proxy) {
        if (proxy.getIntent().hasExtra("contentId")) {
            proxy.contentId = proxy.getIntent().getStringExtra("contentId");
        } else {
            proxy.contentId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
        // comment_id goes through the same two-key lookup as contentId, independently of it.
        if (proxy.getIntent().hasExtra("comment_id")) {
            proxy.comment_id = proxy.getIntent().getStringExtra("comment_id");
        } else {
            proxy.comment_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
    }

    @Override
    public void injectEvent(ColumnCourseActivity proxy) {
    }

    @Override
    public void unInjectEvent(ColumnCourseActivity proxy) {
    }
}
