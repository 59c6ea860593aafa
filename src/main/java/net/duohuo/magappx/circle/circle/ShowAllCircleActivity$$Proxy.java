/*
 * Copies the user_id and mark intent extras into a ShowAllCircleActivity. Each field takes the
 * extra stored under its own name when present. Otherwise it takes the extra under the key that
 * StrUtil.camel2Underline gives for that name, and with neither present getStringExtra leaves it
 * null.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllCircleActivity$$Proxy implements IProxy<ShowAllCircleActivity> {
    @Override
    public void inject(Context context, ShowAllCircleActivity proxy) {
        if (proxy.getIntent().hasExtra("user_id")) {
            proxy.user_id = proxy.getIntent().getStringExtra("user_id");
        } else {
            proxy.user_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (proxy.getIntent().hasExtra("mark")) {
            proxy.mark = proxy.getIntent().getStringExtra("mark");
        } else {
            proxy.mark = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
        }
    }

    @Override
    public void injectEvent(ShowAllCircleActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowAllCircleActivity proxy) {
    }
}
