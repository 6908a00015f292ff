/*
 * Shows a user's album files as a two-column grid, or an empty placeholder when there are none.
 * The files arrive through the list constructor, which also copies each file's URI into imgList.
 * initData then chooses between the empty state and the grid. Tapping a cell opens the photo
 * viewer with the full URI list and the tapped position.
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
import com.branonex.gina.activity.Seventeen_PhotoListActivity;
import com.branonex.gina.adapter.Seventeen_DetailAlbumListAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;

public class DetailAlbumFragment extends Seventeen_BaseFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_recycle)
    RelativeLayout rlRecycle;

    /**
     * URIs in the same order as albumFile, which also fills the adapter, so an adapter position
     * indexes straight into this list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private List<Usertype.FileRecord> albumFile = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_detail_album;
    }

    @Override
    public void initData(View mParent) {
        // The no-arg constructor leaves albumFile empty, which lands in this placeholder branch.
        if (albumFile == null || albumFile.size() == 0) {
            rlRecycle.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rlRecycle.setVisibility(View.VISIBLE);
            recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            Seventeen_DetailAlbumListAdapter mAdapter = new Seventeen_DetailAlbumListAdapter(getActivity());
            recycleview.setAdapter(mAdapter);
            mAdapter.updateList(albumFile);

            mAdapter.setOnItemClickListener(new Seventeen_MultiItemTypeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), Seventeen_PhotoListActivity.class);
                    // For example, a tap on the third cell sends position 2, and the viewer starts
                    // at imgList.get(2).
                    intent.putExtra("extra_position", position);
                    intent.putExtra("extra_data", imgList);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Android re-creates fragments through this constructor; the album is then empty and the
     * placeholder shows.
     */
    public DetailAlbumFragment() {

    }

    /**
     * Keeps the caller's list rather than a copy. A null list throws NullPointerException in the
     * loop below.
     */
    public DetailAlbumFragment(List<Usertype.FileRecord> albumFile) {
        this.albumFile = albumFile;
        imgList.clear();
        for (Usertype.FileRecord datum : albumFile) {
            imgList.add(datum.getUri());
        }
    }
}
