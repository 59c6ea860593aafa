package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;

/**
 * The galleries of a column as a tab page (key "galleryColumn", the link's query naming the
 * column_id); a row opens its gallery.
 */
@FragmentSchemeName("galleryColumn")
public class GalleryColumnFragment extends GalleryAlbumListFragment {
    @Override
    String url() {
        return API.Gallery.picColumn;
    }
}
