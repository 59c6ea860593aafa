package net.duohuo.magappx.picspecial;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "gallery": a gallery's photos.
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {
    @Extra
    String galleryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navibar);
    }
}
