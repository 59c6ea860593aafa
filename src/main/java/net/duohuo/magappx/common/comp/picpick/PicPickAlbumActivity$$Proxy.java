/*
 * Fills the activity's loaderVideo field from its launch intent: the extra named "loaderVideo" is
 * read when present, otherwise the extra under the name StrUtil.camel2Underline gives for it. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PicPickAlbumActivity$$Proxy implements IProxy<PicPickAlbumActivity> {
    @Override
    public void inject(Context context, PicPickAlbumActivity target) {
        if (target.getIntent().hasExtra("loaderVideo")) {
            target.loaderVideo = target.getIntent().getStringExtra("loaderVideo");
        } else {
            target.loaderVideo = target.getIntent().getStringExtra(StrUtil.camel2Underline("loaderVideo"));
        }
        // Both an absent extra and an empty one end as "false".
        if (target.loaderVideo == null || target.loaderVideo.length() == 0) {
            target.loaderVideo = "false";
        }
    }

    @Override
    public void injectEvent(PicPickAlbumActivity target) {
    }

    @Override
    public void unInjectEvent(PicPickAlbumActivity target) {
    }
}
