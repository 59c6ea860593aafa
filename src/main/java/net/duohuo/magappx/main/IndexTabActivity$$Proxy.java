/*
 * Sets IndexTabActivity.toUrl from the "toUrl" extra of the opening intent, or from the underscore
 * form of that name when the camelCase one is absent. If neither is present, toUrl stays null and
 * nothing is opened. The event hooks do nothing.
 */
package net.duohuo.magappx.main;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class IndexTabActivity$$Proxy implements IProxy<IndexTabActivity> {
    @Override
    public void inject(Context context, IndexTabActivity activity) {
        if (activity.getIntent().hasExtra("toUrl")) {
            activity.toUrl = activity.getIntent().getStringExtra("toUrl");
        } else {
            activity.toUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("toUrl"));
        }
    }

    @Override
    public void injectEvent(IndexTabActivity activity) {
    }

    @Override
    public void unInjectEvent(IndexTabActivity activity) {
    }
}
