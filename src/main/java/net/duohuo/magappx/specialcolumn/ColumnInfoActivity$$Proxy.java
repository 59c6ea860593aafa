/*
 * Fills ColumnInfoActivity.columnId from the launching intent. It tries the "columnId" key first,
 * then the key StrUtil.camel2Underline makes from it. The field is null when neither is present.
 * The event hooks do nothing.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ColumnInfoActivity$$Proxy implements IProxy<ColumnInfoActivity> {
    @Override
    public void inject(Context context, ColumnInfoActivity proxy) {
        if (proxy.getIntent().hasExtra("columnId")) {
            proxy.columnId = proxy.getIntent().getStringExtra("columnId");
        } else {
            proxy.columnId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("columnId"));
        }
    }

    @Override
    public void injectEvent(ColumnInfoActivity proxy) {
    }

    @Override
    public void unInjectEvent(ColumnInfoActivity proxy) {
    }
}
