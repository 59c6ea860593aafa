package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * The base of the main screen's tab pages.
 */
public class TabFragment extends Fragment {

    /**
     * The tab's list adapter, for a tab that shows a list.
     */
    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
