package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * The screen of the scheme key "videoAlbum": a video album's videos, titled by its title extra; a
 * row opens its video.
 */
@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleSortActivity.showList(this, title, new DataPageAdapter(this, API.Video.albumDetail, VideoSearchItem.class, VideoSearchDataView.class)
                .param("album_id", albumId));
    }
}
