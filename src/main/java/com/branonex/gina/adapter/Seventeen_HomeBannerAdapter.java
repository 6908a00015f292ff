/*
 * Feeds banner images to a ViewPager as a long, repeating run of pages so the user can keep
 * swiping in one direction. getCount reports MAX_SIZE pages once data is set, and instantiateItem
 * maps each page to the list index position modulo the list size. Views removed by destroyItem are
 * kept in mCacheViews and reused by getNextView before any new view is inflated. setData has to
 * run before pages are shown, because a null list gives zero pages.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;

public class Seventeen_HomeBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<Usertype.BannerConfig> list;
    private int MAX_SIZE = 2000;
    private List<View> mCacheViews; // 存放缓存view

    public Seventeen_HomeBannerAdapter(Context context) {
        mContext = context;
    }

    private View createView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.seventeen_item_home_banner, null, false);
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
        // mCacheViews is created in getNextView, which instantiateItem runs first, so it exists by
        // the time any page is destroyed.
        mCacheViews.add(view); // 缓存view
    }

    @Override
    public int getCount() {
        // Reports 2000 pages for any non-null list, even a single banner; with 3 banners each one
        // repeats about 667 times.
        return list == null ? 0 : MAX_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position1) {
        int position = position1;
        // Wraps the page index: with 3 banners, page 7 shows banner 7 % 3 = 1.
        if (list != null && position >= list.size()) {
            position = position % list.size();
        }
        Usertype.BannerConfig banner = list.get(position);
        View view = getNextView();
        // A reused view may still be attached to its old parent; it has to be detached first,
        // because adding a view that already has a parent throws.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        Glide.with(mContext)
                .load(banner.getImage())
                .placeholder(R.mipmap.match_zhanweitu)
                .error(R.mipmap.match_zhanweitu)
                .into(imageView);
        // The listener field is read at tap time, so it can be set after pages exist.
        view.setOnClickListener((v) -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onBannerClick(banner);
            }
        });
        container.addView(view);
        return view;
    }


    public void setData(List<Usertype.BannerConfig> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }

    private OnBannerItemClickListener onBannerItemClickListener;

    public interface OnBannerItemClickListener {
        void onBannerClick(Usertype.BannerConfig banner);
    }

}
