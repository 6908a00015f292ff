/*
 * Shows a two-column grid of the video records passed to the constructor, or an empty-state layout
 * when that list is null or empty. Tapping a cell opens the video player activity with the stored
 * nickname and uid, the record's uri and thumb, and a play flag that CommonUtils.canWatchVideo
 * computes from the tapped position. initData reads the bound view fields, so it has to run after
 * view binding.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_VideoPlayerActivity;
import com.branonex.gina.adapter.Seventeen_DetailVideoListAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;

public class DetailVideoFragment extends Seventeen_BaseFragment {
    @BindView(R.id.rlRecycle)
    RelativeLayout rlRecycle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Starts as an empty list, so a fragment built with the no-argument constructor shows the
     * empty state. The three-argument constructor may replace it with any list, including null,
     * which initData also treats as empty.
     */
    private List<Usertype.FileRecord>             videoFile = new ArrayList<>();
    private int                                 uid;
    private String                              nickname;

    public DetailVideoFragment() {}

    @Override
    public void initData(View view) {
        // Returning here means no adapter or click listener is ever attached, so clicks can only
        // be handled when there is at least one record.
        if (videoFile == null || videoFile.size() == 0) {
            rlRecycle.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llEmpty.setVisibility(View.GONE);
        rlRecycle.setVisibility(View.VISIBLE);
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Seventeen_DetailVideoListAdapter adapter = new Seventeen_DetailVideoListAdapter(getActivity());
        recycleview.setAdapter(adapter);
        adapter.updateList(videoFile);
        adapter.setOnItemClickListener(new Seventeen_MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The cast expects every adapter item to be a FileRecord, which matches the list
                // handed to updateList above.
                Usertype.FileRecord video = (Usertype.FileRecord) adapter.getItem(position);
                Intent videoIntent = new Intent(getActivity(), Seventeen_VideoPlayerActivity.class);
                videoIntent.putExtra("extra_isvideoplay_detail",true);
                videoIntent.putExtra("extra_nick_name",nickname);
                videoIntent.putExtra("extra_uid",uid);
                videoIntent.putExtra("extra_data", video.getUri());
                videoIntent.putExtra("extra_video_thumb", video.getThumb());
                // The flag depends only on the grid position, not on the record. It is written in
                // both branches, so the player always receives an explicit true or false.
                if (CommonUtils.canWatchVideo(position)) {
                    videoIntent.putExtra("extra_video_iscanplay",true);
                } else {
                    videoIntent.putExtra("extra_video_iscanplay",false);
                }
                startActivity(videoIntent);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_detail_video;
    }

    /**
     * Stores the caller's list reference as given, so changes the caller makes to that list before
     * initData runs are what the grid shows.
     */
    public DetailVideoFragment(List<Usertype.FileRecord> videoFile, int uid, String nickname) {
        this.videoFile = videoFile;
        this.uid = uid;
        this.nickname = nickname;
    }
}
