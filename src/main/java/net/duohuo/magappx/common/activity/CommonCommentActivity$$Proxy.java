/*
 * Reads uploadType from the launch intent, trying its own key and then the key
 * StrUtil.camel2Underline makes from it. A null or empty value becomes "1", the same default the
 * field's Extra annotation names.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CommonCommentActivity$$Proxy implements IProxy<CommonCommentActivity> {
    @Override
    public void inject(Context context, CommonCommentActivity target) {
        if (target.getIntent().hasExtra("uploadType")) {
            target.uploadType = target.getIntent().getStringExtra("uploadType");
        } else {
            target.uploadType = target.getIntent().getStringExtra(StrUtil.camel2Underline("uploadType"));
        }
        if (target.uploadType == null || target.uploadType.length() == 0) {
            target.uploadType = "1";
        }
    }

    @Override
    public void injectEvent(CommonCommentActivity target) {
    }

    @Override
    public void unInjectEvent(CommonCommentActivity target) {
    }
}
