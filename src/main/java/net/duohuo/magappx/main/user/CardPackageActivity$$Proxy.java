/*
 * Fills CardPackageActivity's type and from fields from its Intent, trying each name as given and
 * then through StrUtil.camel2Underline. A missing or empty value ends up as "", so after inject
 * neither field is null.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CardPackageActivity$$Proxy implements IProxy<CardPackageActivity> {
    @Override
    public void inject(Context context, CardPackageActivity activity) {
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // The null case covers the Intent carrying neither key.
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "";
        }
        if (activity.getIntent().hasExtra("from")) {
            activity.from = activity.getIntent().getStringExtra("from");
        } else {
            activity.from = activity.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
        }
        if (activity.from == null || activity.from.length() == 0) {
            activity.from = "";
        }
    }

    @Override
    public void injectEvent(CardPackageActivity activity) {
    }

    @Override
    public void unInjectEvent(CardPackageActivity activity) {
    }
}
