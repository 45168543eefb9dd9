/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter, with optional
 * titles per page. A position indexes both the fragment list and the title array, so titles should
 * line up with fragments. The page count comes from the fragment list alone.
 */
package com.evreno.widget.viewpager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * <para>ViewPager适配器</para>
 */

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        if (titles != null) {
            // Converted to an array once here, so later changes to the title list are not seen.
            this.titles = titles.toArray(new String[titles.size()]);
        }
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            // With no titles given, every page gets an empty title.
            return "";
        }
        // If there are fewer titles than fragments, a later position throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
