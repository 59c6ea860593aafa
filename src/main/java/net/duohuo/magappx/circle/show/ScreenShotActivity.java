package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A screenshot to share, opened from the screenshot popup with the picture's path.
 */
public class ScreenShotActivity extends MagBaseActivity {
    @Extra
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shot_activity);
        ((FrescoImageView) findViewById(R.id.pic)).loadLocalImage(imagePath, R.color.image_def);
    }
}
