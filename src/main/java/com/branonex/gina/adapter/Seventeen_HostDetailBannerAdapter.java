/*
 * Pages through an anchor's photo URLs in a ViewPager with a large repeating count, and opens a
 * full photo list at the page on screen when a photo is tapped. Page views are recycled:
 * destroyItem parks removed views in mCacheViews and getNextView reuses them before inflating new
 * ones. finalPosition links the paging callbacks to the tap. instantiateItem and setPrimaryItem
 * write it, and each page's click listener is an ImageDetailClickListener given this adapter.
 * showImageDetail sends finalPosition and the whole URL list to Seventeen_PhotoListActivity.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_PhotoListActivity;

import shared.helper.text.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播详情页面个人相册
 */
public class Seventeen_HostDetailBannerAdapter extends PagerAdapter {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;
    private ArrayList<String> list;
    private int MAX_SIZE = 2000;
    private int finalPosition;
    private List<View> mCacheViews; // 存放缓存view

    public Seventeen_HostDetailBannerAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        this.list = list;
    }

    private View createView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.seventeen_item_host_detail_banner, null, false);
        return view;
    }

    private View getNextView() {
        if (mCacheViews == null) {
            mCacheViews = new ArrayList<>();
        }
        return mCacheViews.size() == 0 ? createView() : mCacheViews.remove(0);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        mCacheViews.add(view); // 缓存view
    }

    @Override
    public int getCount() {
        // Reports 2000 pages whenever a list is set, even a single photo, so the photos repeat
        // across the pages.
        return list == null ? 0 : MAX_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // This log calls list.size() before the null check below, so the list must be non-null by
        // the time pages are created.
        Log.d(TAG, StringBuilderHelper.newBuilderWithInt("instantiateItem: position = ", position, ", list.size = ")
                .append(list.size()).toString());
        int pos = position;
        // Wraps the page index: with 5 photos, page 12 loads photo 12 % 5 = 2.
        if (list != null && position >= list.size()) {
            pos = position % list.size();
        }
        StringBuilderHelper.logDebug("instantiateItem: \u5f53\u524dposition = ", pos, TAG);
        // A reused view may still be attached elsewhere; it is detached first because adding a
        // view that already has a parent throws.
        View view = getNextView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);

        Glide.with(mContext)
                .load(list.get(pos))
                .placeholder(R.mipmap.default_banner_bg)
                .error(R.mipmap.default_banner_bg)
                .into(imageView);
        container.addView(view, 0);

        // Holds the wrapped index of the page instantiated most recently, until setPrimaryItem
        // sets the page on screen. showImageDetail reads this value.
        finalPosition = pos;
        view.setOnClickListener(new ImageDetailClickListener(this));
        return view;
    }

    /** The page on screen, wrapped as in instantiateItem, is the one a tap opens. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // With 5 photos, page 1003 on screen gives 1003 % 5 = 3.
        finalPosition = position % list.size();
    }

    /**
     * Passes the wrapped index and the full ArrayList of URLs; the list goes into the intent
     * through the Serializable overload of putExtra.
     */
    public void showImageDetail() {
        Intent intent = new Intent(mContext, Seventeen_PhotoListActivity.class);
        intent.putExtra("extra_position", finalPosition);
        intent.putExtra("extra_data", list);
        mContext.startActivity(intent);
        StringBuilderHelper.appendAndLogDebug(StringBuilderHelper.newBuilder("showImageDetail: \u5f53\u524d\u70b9\u51fb\u7684position = "),
                finalPosition, TAG);

    }


}
