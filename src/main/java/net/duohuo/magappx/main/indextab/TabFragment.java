package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

/**
 * The base of the main screen's tab pages.
 */
public class TabFragment extends Fragment {
}
