package net.duohuo.magappx.picspecial;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "galleryAlbum": a gallery album's galleries, titled by the album;
 * a row opens its gallery.
 */
@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {
    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Gallery.albumDetail, "icon_name_line").param("album_id", albumId);
        PhotosActivity.titled(this, adapter);
        CircleSortActivity.showList(this, "图集专辑", adapter);
    }
}
