/*
 * Fills VideoAlbumListActivity's title and albumId from its launching intent. Each is read under
 * its own name first, and otherwise under the key StrUtil.camel2Underline makes of it.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoAlbumListActivity$$Proxy implements IProxy<VideoAlbumListActivity> {
    @Override
    public void inject(Context context, VideoAlbumListActivity proxy) {
        // When neither key is present, getStringExtra gives null and the field stays null.
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (proxy.getIntent().hasExtra("albumId")) {
            proxy.albumId = proxy.getIntent().getStringExtra("albumId");
        } else {
            proxy.albumId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("albumId"));
        }
    }

    @Override
    public void injectEvent(VideoAlbumListActivity proxy) {
    }

    @Override
    public void unInjectEvent(VideoAlbumListActivity proxy) {
    }
}
