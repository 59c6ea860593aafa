package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The picture screen that the router opens by "lookPicture"; its builder hands it nothing to show.
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_picture_activity);
    }
}
