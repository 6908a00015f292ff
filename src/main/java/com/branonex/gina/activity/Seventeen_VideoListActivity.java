/*
 * Lists a host's videos in a two-column grid from the "VideoList" parcelable extra. Tapping an
 * item opens Seventeen_VideoPlayerActivity with the host's name and id, the video URL and
 * thumbnail, and a flag saying whether it may play. That flag comes from CommonUtils.canWatchVideo
 * for the tapped position. isCanWatchVideo applies a VIP-or-first-two rule, and showVipDialog
 * offers a VIP purchase through Google billing.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_VideoListAdapter;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.VipBannerDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_VideoListActivity extends BaseActivity_Seventeen {

    /**
     * Number of leading videos a non-VIP user may watch under isCanWatchVideo.
     */
    public static final int canWatchNum = 2;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;


    private ArrayList<Seventeen_VideoFile> seventeenVideoFiles;
    private String nickname;
    private int uid;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_video_list;
    }

    @Override
    public void initData() {

        // The list is null if the extra is absent; it is passed to the adapter as is.
        seventeenVideoFiles = getIntent().getParcelableArrayListExtra("VideoList");
        Log.d("videofiles", seventeenVideoFiles + "");
        nickname = getIntent().getExtras().getString("extra_nick_name");
        uid = getIntent().getExtras().getInt("extra_uid");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycleview.setLayoutManager(layoutManager);
        Seventeen_VideoListAdapter adapter = new Seventeen_VideoListAdapter(this);
        recycleview.setAdapter(adapter);
        adapter.updateList(seventeenVideoFiles);

        adapter.setOnItemClickListener((view, holder, position) -> {
            Seventeen_VideoFile item = adapter.getItem(position);
            Intent intent = new Intent(this, Seventeen_VideoPlayerActivity.class);
            intent.putExtra("extra_isvideoplay_detail", true);
            intent.putExtra("extra_nick_name", nickname);
            intent.putExtra("extra_uid", uid);
            intent.putExtra("extra_data", item.getVideoUrl());
            intent.putExtra("extra_video_thumb", item.getVideoThumb());
            // The player receives the flag and gets an explicit false when watching isn't allowed.
            if (CommonUtils.canWatchVideo(position)) {
                intent.putExtra("extra_video_iscanplay", true);
            } else {
                intent.putExtra("extra_video_iscanplay", false);
            }
            startActivity(intent);
        });
    }

    /**
     * VIP users can watch any position; others only positions below canWatchNum. Example: for a
     * non-VIP user position 1 is allowed and position 2 is not.
     */
    public static boolean isCanWatchVideo(int position) {
        if (UserStore.getInstance().isVip()) {
            return true;
        } else {
            if (position < canWatchNum) {
                return true;
            }
        }
        return false;
    }

    private void googlePay(String orderId) {
        GoogleBillingHelper.launchPurchaseFlow(this, orderId, "");
    }

    /**
     * Shows the VIP banner dialog with 3 as its second argument; a purchase launches Google
     * billing for the commodity's SKU, and closing does nothing.
     */
    private void showVipDialog() {
        VipBannerDialog dialog = new VipBannerDialog(this, 3, new VipBannerDialog.VipBannerListener() {
            @Override
            public void onPurchase(Usertype.Commodity commodity) {
                googlePay(commodity.getSku());
            }

            @Override
            public void onClose() {

            }
        });
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


}
