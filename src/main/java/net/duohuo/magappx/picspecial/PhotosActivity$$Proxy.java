/*
 * Fills PhotosActivity.galleryId from the launching intent. It uses the "galleryId" extra if
 * present, and otherwise the extra stored under the key StrUtil.camel2Underline makes from that
 * name. If neither key exists, getStringExtra leaves the field null. The event hooks do nothing.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PhotosActivity$$Proxy implements IProxy<PhotosActivity> {
    @Override
    public void inject(Context context, PhotosActivity proxy) {
        if (proxy.getIntent().hasExtra("galleryId")) {
            proxy.galleryId = proxy.getIntent().getStringExtra("galleryId");
        } else {
            proxy.galleryId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("galleryId"));
        }
    }

    @Override
    public void injectEvent(PhotosActivity proxy) {
    }

    @Override
    public void unInjectEvent(PhotosActivity proxy) {
    }
}
