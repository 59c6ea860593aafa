/*
 * Fills VideoRecordActivity's uploadType from its intent. It reads the "uploadType" extra, or,
 * when that is absent, the key StrUtil.camel2Underline makes from that name. No events are bound
 * or unbound.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoRecordActivity$$Proxy implements IProxy<VideoRecordActivity> {
    @Override
    public void inject(Context context, VideoRecordActivity proxy) {
        if (proxy.getIntent().hasExtra("uploadType")) {
            proxy.uploadType = proxy.getIntent().getStringExtra("uploadType");
        } else {
            proxy.uploadType = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("uploadType"));
        }
    }

    @Override
    public void injectEvent(VideoRecordActivity proxy) {
    }

    @Override
    public void unInjectEvent(VideoRecordActivity proxy) {
    }
}
