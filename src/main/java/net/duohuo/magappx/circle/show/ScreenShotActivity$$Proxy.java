/*
 * Copies the imagePath extra into ScreenShotActivity, under its own key or otherwise under the key
 * passed through StrUtil.camel2Underline; it is null if neither is present.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ScreenShotActivity$$Proxy implements IProxy<ScreenShotActivity> {
    @Override
    public void inject(Context context, ScreenShotActivity proxy) {
        if (proxy.getIntent().hasExtra("imagePath")) {
            proxy.imagePath = proxy.getIntent().getStringExtra("imagePath");
        } else {
            proxy.imagePath = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("imagePath"));
        }
    }

    @Override
    public void injectEvent(ScreenShotActivity proxy) {
    }

    @Override
    public void unInjectEvent(ScreenShotActivity proxy) {
    }
}
