package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "videoAlbumList": all video albums; a row opens its album.
 */
@SchemeName("videoAlbumList")
public class AllVideoAlbumActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleSortActivity.showList(this, "视频专辑", new DataPageAdapter(this, API.Video.albumList, "icon_name_line"));
    }
}
