/*
 * Copies the five extras VideoDetailActivity declares from its launching intent into its fields.
 * Each is looked up under its own name and, only when that key is absent, under the name
 * StrUtil.camel2Underline gives it. A key found under neither leaves the field null.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoDetailActivity$$Proxy implements IProxy<VideoDetailActivity> {
    @Override
    public void inject(Context context, VideoDetailActivity proxy) {
        // contentId is the id that both of the activity's requests, the detail and the comments,
        // send as content_id.
        if (proxy.getIntent().hasExtra("contentId")) {
            proxy.contentId = proxy.getIntent().getStringExtra("contentId");
        } else {
            proxy.contentId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
        if (proxy.getIntent().hasExtra("videoPath")) {
            proxy.videoPath = proxy.getIntent().getStringExtra("videoPath");
        } else {
            proxy.videoPath = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
        }
        if (proxy.getIntent().hasExtra("pic")) {
            proxy.pic = proxy.getIntent().getStringExtra("pic");
        } else {
            proxy.pic = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("pic"));
        }
        if (proxy.getIntent().hasExtra("comment_id")) {
            proxy.comment_id = proxy.getIntent().getStringExtra("comment_id");
        } else {
            proxy.comment_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
        // jumpToComment stays a string; the activity acts only on the exact value "1".
        if (proxy.getIntent().hasExtra("jumpToComment")) {
            proxy.jumpToComment = proxy.getIntent().getStringExtra("jumpToComment");
        } else {
            proxy.jumpToComment = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
        }
    }

    @Override
    public void injectEvent(VideoDetailActivity proxy) {
    }

    @Override
    public void unInjectEvent(VideoDetailActivity proxy) {
    }
}
