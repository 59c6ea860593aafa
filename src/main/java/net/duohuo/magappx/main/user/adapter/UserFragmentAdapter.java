/*
 * Backs a pager with a list of fragments, page i being fragments.get(i).
 */
package net.duohuo.magappx.main.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments, one a page.
 */
public class UserFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public UserFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held as passed, so getCount reads its size on each call.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
