package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.picspecial.PhotosActivity;

/**
 * The picture screen that the router opens by "lookPicture": a gallery's pictures, as the screen
 * of "gallery" shows them (the link's galleryId).
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends PhotosActivity {
}
