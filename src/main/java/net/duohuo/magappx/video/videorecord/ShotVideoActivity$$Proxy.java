/*
 * Fills ShotVideoActivity's uploadType from its intent. It reads the "uploadType" extra, or, when
 * that is absent, the key StrUtil.camel2Underline makes from that name. No events are bound or
 * unbound.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShotVideoActivity$$Proxy implements IProxy<ShotVideoActivity> {
    @Override
    public void inject(Context context, ShotVideoActivity proxy) {
        if (proxy.getIntent().hasExtra("uploadType")) {
            proxy.uploadType = proxy.getIntent().getStringExtra("uploadType");
        } else {
            proxy.uploadType = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("uploadType"));
        }
    }

    @Override
    public void injectEvent(ShotVideoActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShotVideoActivity proxy) {
    }
}
