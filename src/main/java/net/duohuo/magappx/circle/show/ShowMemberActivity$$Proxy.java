/*
 * Fills ShowMemberActivity's circle_id from the "circle_id" extra, else from the key
 * StrUtil.camel2Underline returns for it; absent under both, it stays null, and a non-String extra
 * under "circle_id" also reads as null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowMemberActivity$$Proxy implements IProxy<ShowMemberActivity> {
    @Override
    public void inject(Context context, ShowMemberActivity proxy) {
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
    }

    @Override
    public void injectEvent(ShowMemberActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowMemberActivity proxy) {
    }
}
