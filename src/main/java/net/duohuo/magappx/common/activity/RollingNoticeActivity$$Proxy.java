/*
 * Fills RollingNoticeActivity.catId from the intent, using the field name first and otherwise the
 * key from StrUtil.camel2Underline. It replaces a null or empty result with the literal "cat_id".
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RollingNoticeActivity$$Proxy implements IProxy<RollingNoticeActivity> {
    @Override
    public void inject(Context context, RollingNoticeActivity target) {
        if (target.getIntent().hasExtra("catId")) {
            target.catId = target.getIntent().getStringExtra("catId");
        } else {
            target.catId = target.getIntent().getStringExtra(StrUtil.camel2Underline("catId"));
        }
        // An empty string counts as missing, so an opener passing "" also gets "cat_id".
        if (target.catId == null || target.catId.length() == 0) {
            target.catId = "cat_id";
        }
    }

    @Override
    public void injectEvent(RollingNoticeActivity target) {
    }

    @Override
    public void unInjectEvent(RollingNoticeActivity target) {
    }
}
