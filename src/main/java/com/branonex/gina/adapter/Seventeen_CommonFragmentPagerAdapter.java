/*
 * Serves a list of fragments to a ViewPager with optional tab titles and lets updateData swap the
 * whole set. Item ids and positions are chosen so that, after a swap, the pager drops the old
 * fragments and builds new pages instead of reusing cached ones.
 */
package com.branonex.gina.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Seventeen_CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    // Offset added to item ids so that pages from an earlier list do not share ids with new ones.
    private long mBaseId;

    public Seventeen_CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragments = list;
    }


    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position < 0 || mFragments == null || position >= mFragments.size()) {
            return null;
        }
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds cached fragments by this id. updateData advances the base by
        // the old count; e.g. 3 old pages with ids 0 to 2 make the next set use ids 3, 4 and 5.
        return mBaseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments == null ? -1 : mFragments.indexOf(object);
        // Fragments no longer in the list report POSITION_NONE, so notifyDataSetChanged destroys
        // their pages.
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setTitles(String[] title) {
        mTitles = title;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && position < mTitles.length && position >= 0) {
            return mTitles[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super may hand back a fragment the FragmentManager already holds; writing it into the
        // list keeps the indexOf in getItemPosition matching the live instance.
        mFragments.set(position, fragment);
        return fragment;
    }

    public void updateData(List<Fragment> list) {
        mBaseId += getCount();
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            // Clears the list object given to the constructor, so the caller's list changes too.
            mFragments.clear();
        }
        mFragments.addAll(list);
        notifyDataSetChanged();
    }

}
