/*
 * Serves ViewPager pages from an internal fragment list in position order; getCount and getItem
 * read that list directly.
 */
package com.solroto.clean.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

// pages of a ViewPager, one fragment each
public class CommonFragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public CommonFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * stay unseen until modifyList is called again.
     */
    public void modifyList(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
