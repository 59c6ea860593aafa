package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "galleryAlbumList".
 */
@FragmentSchemeName("galleryAlbumList")
public class GalleryAlbumListFragment extends TabFragment {
}
