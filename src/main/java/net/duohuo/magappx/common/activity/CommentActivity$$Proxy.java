/*
 * Copies four string extras (postUrl, contentKey, picsKey and hint) from the launch intent into
 * the activity's fields. Each is read by its own key first, and only when that key is absent by
 * the key StrUtil.camel2Underline makes from it. When neither key is present, the field gets null
 * from getStringExtra. The event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CommentActivity$$Proxy implements IProxy<CommentActivity> {
    @Override
    public void inject(Context context, CommentActivity target) {
        if (target.getIntent().hasExtra("postUrl")) {
            target.postUrl = target.getIntent().getStringExtra("postUrl");
        } else {
            target.postUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("postUrl"));
        }
        if (target.getIntent().hasExtra("contentKey")) {
            target.contentKey = target.getIntent().getStringExtra("contentKey");
        } else {
            target.contentKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
        }
        if (target.getIntent().hasExtra("picsKey")) {
            target.picsKey = target.getIntent().getStringExtra("picsKey");
        } else {
            target.picsKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("picsKey"));
        }
        if (target.getIntent().hasExtra("hint")) {
            target.hint = target.getIntent().getStringExtra("hint");
        } else {
            target.hint = target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
    }

    @Override
    public void injectEvent(CommentActivity target) {
    }

    @Override
    public void unInjectEvent(CommentActivity target) {
    }
}
