/*
 * Shows a list of image URLs from the launching intent as a two-column grid and opens a photo
 * viewer at the tapped image. initData reads the list, sets up the grid layout and adapter, and
 * fills the adapter. It then registers a click handler that passes the tapped position and the
 * same list to the next screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_AlbumListAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.base.BaseActivity_Seventeen;

import java.util.ArrayList;

public class Seventeen_AlbumListActivity extends BaseActivity_Seventeen {
  @BindView(R.id.recycleview) RecyclerView recycleview;

  private ArrayList<String> imgList;

  @Override public int getContentViewId() {
    return R.layout.seventeen_activity_album_list;
  }

  @Override public void initData() {
    // getStringArrayListExtra returns null when the "AlbumList" extra is absent, and that value
    // goes unchanged to both the adapter and the click handler.
    imgList = getIntent().getStringArrayListExtra("AlbumList");
    recycleview.setLayoutManager(new GridLayoutManager(this, 2));

    Seventeen_MultiItemTypeAdapter adapter = new Seventeen_AlbumListAdapter(this);
    recycleview.setAdapter(adapter);
    adapter.updateList(imgList);

    adapter.setOnItemClickListener((view, holder, position) -> {
      Intent intent = new Intent(this, Seventeen_PhotoListActivity.class);
      // The tapped grid position is sent with the whole list, so it indexes into that list; for
      // example, tapping the third cell sends 2.
      intent.putExtra("extra_position", position);
      intent.putExtra("extra_data", imgList);
      startActivity(intent);
    });
  }
}
