/*
 * Fills ImageZoomActivity's file, topath and compress from the intent. Each is taken by its field
 * name first, then by the key that StrUtil.camel2Underline gives. Only compress gets a default: a
 * null or empty value becomes "100", the same value as the field's @Extra(def = "100").
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ImageZoomActivity$$Proxy implements IProxy<ImageZoomActivity> {
    @Override
    public void inject(Context context, ImageZoomActivity target) {
        if (target.getIntent().hasExtra("file")) {
            target.file = target.getIntent().getStringExtra("file");
        } else {
            target.file = target.getIntent().getStringExtra(StrUtil.camel2Underline("file"));
        }
        if (target.getIntent().hasExtra("topath")) {
            target.topath = target.getIntent().getStringExtra("topath");
        } else {
            target.topath = target.getIntent().getStringExtra(StrUtil.camel2Underline("topath"));
        }
        if (target.getIntent().hasExtra("compress")) {
            target.compress = target.getIntent().getStringExtra("compress");
        } else {
            target.compress = target.getIntent().getStringExtra(StrUtil.camel2Underline("compress"));
        }
        // This runs after both lookups, so an empty string from the opener is also replaced. A
        // value that is not a number is kept here and is parsed later by the activity.
        if (target.compress == null || target.compress.length() == 0) {
            target.compress = "100";
        }
    }

    @Override
    public void injectEvent(ImageZoomActivity target) {
    }

    @Override
    public void unInjectEvent(ImageZoomActivity target) {
    }
}
