/*
 * Fills VideoPlayActivity's contentId from its intent. It reads the "contentId" extra, or, when
 * that is absent, the key StrUtil.camel2Underline makes from that name. No events are bound or
 * unbound.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPlayActivity$$Proxy implements IProxy<VideoPlayActivity> {
    @Override
    public void inject(Context context, VideoPlayActivity proxy) {
        if (proxy.getIntent().hasExtra("contentId")) {
            proxy.contentId = proxy.getIntent().getStringExtra("contentId");
        } else {
            proxy.contentId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
    }

    @Override
    public void injectEvent(VideoPlayActivity proxy) {
    }

    @Override
    public void unInjectEvent(VideoPlayActivity proxy) {
    }
}
