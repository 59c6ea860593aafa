package net.duohuo.magappx.picspecial;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "galleryAlbum": a gallery album.
 */
@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {
    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navibar);
    }
}
