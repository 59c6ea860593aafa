package net.duohuo.magappx.specialcolumn;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ColumnShareActivity$$Proxy implements IProxy<ColumnShareActivity> {
    @Override
    public void inject(Context context, ColumnShareActivity proxy) {
        if (proxy.getIntent().hasExtra("sharedata")) {
            proxy.sharedata = proxy.getIntent().getStringExtra("sharedata");
        } else {
            proxy.sharedata = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("sharedata"));
        }
    }

    @Override
    public void injectEvent(ColumnShareActivity proxy) {
    }

    @Override
    public void unInjectEvent(ColumnShareActivity proxy) {
    }
}
