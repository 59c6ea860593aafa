package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "videoAlbum": a video album, titled by its title extra.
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
        setContentView(R.layout.activity_navibar);
        setTitle(title);
    }
}
