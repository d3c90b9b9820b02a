/*
 * Feeds a view pager with fragments from a caller-supplied list, with titles from a parallel
 * array. The page count comes from the title array, so the list must hold at least as many
 * fragments as there are titles. getItem returns the existing list instances instead of creating
 * new ones.
 */
package com.lorvetix.cqycrm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyTabPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;
    private List<Fragment> pager;
    public MyTabPagerAdapter(FragmentManager fm, String[] mTitles, List<Fragment> pager) {
        super(fm);
        this.mTitles=mTitles;
        this.pager=pager;
    }

    @Override
    public int getCount() {
            // Titles decide the page count; a shorter fragment list makes getItem throw at the
            // missing index.
            return mTitles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
    @Override
    public Fragment getItem(int i) {
        return pager.get(i);
    }
}
