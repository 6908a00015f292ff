/*
 * Pages through a fixed list of prebuilt views. A view is added to the pager when its page is
 * created and removed when the page is destroyed, and each page's key object is the view itself,
 * matched by identity in isViewFromObject.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class Seventeen_ChoseGiftAdapter extends PagerAdapter {
    private List<View> mViewList;
    private Context mContext;

    public Seventeen_ChoseGiftAdapter(List<View> viewList, Context context) {
        mViewList = viewList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View v = mViewList.get(position);
        viewGroup.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }
}
