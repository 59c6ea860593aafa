/*
 * Fills SelectCardActivity's from field from the launching intent before the screen uses it;
 * inject does all the work, and the two event hooks are empty.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SelectCardActivity$$Proxy implements IProxy<SelectCardActivity> {
    @Override
    public void inject(Context context, SelectCardActivity activity) {
        // The extra is read under its own name first, and otherwise under the key
        // StrUtil.camel2Underline makes of it; with neither present, from stays null.
        if (activity.getIntent().hasExtra("from")) {
            activity.from = activity.getIntent().getStringExtra("from");
        } else {
            activity.from = activity.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
        }
    }

    @Override
    public void injectEvent(SelectCardActivity activity) {
    }

    @Override
    public void unInjectEvent(SelectCardActivity activity) {
    }
}
