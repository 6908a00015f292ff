/*
 * Full-screen photo page. newInstance stores an image source string in the arguments, initData
 * loads it into the bound ImageView with Glide, and a tap on the image finishes the hosting
 * activity.
 */
package com.branonex.gina.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.aihelp.R;

public class PhotoDetailFragment extends Seventeen_BaseFragment {

    @BindView(R.id.image)
    ImageView image;
    /**
     * Create instances only through this factory, since initData reads extra_data straight from
     * the arguments bundle set here.
     */
    public static PhotoDetailFragment newInstance(String data) {
        PhotoDetailFragment fragment = new PhotoDetailFragment();
        Bundle args = new Bundle();
        args.putString("extra_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_photo_detail;
    }

    @Override
    public void initData(View v) {
        Bundle arguments = getArguments();
        String data = arguments.getString("extra_data");
        // The same drawable shows while the image loads and stays if loading fails.
        Glide.with(getActivity()).load(data)
                .placeholder(R.mipmap.match_zhanweitu)
                .error(R.mipmap.match_zhanweitu)
                .into(image);
    }

    @OnClick({R.id.image})
    public void onViewClicked() {
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }
}
