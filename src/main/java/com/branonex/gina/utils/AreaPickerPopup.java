/*
 * Shows a full-screen popup listing areas in a two-column grid. The title and the highlighted item
 * show the stored chosen area, or the user's own area when no choice is stored. A VIP can choose
 * any area. Anyone else can choose only their own area, and tapping another area calls the
 * OnAreaSelectedListener instead. The popup closes after every tap on an item.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_FlexboxAdapter;
import com.branonex.gina.event.AreaChooseEvent;
import com.branonex.gina.utils.prefs.AppSettings;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import pb.Usertype;

public class AreaPickerPopup extends PopupWindow {

    private TextView titleView;
    private ImageView closeButton;
    private RecyclerView areaList;

    private Seventeen_FlexboxAdapter adapter;

    public interface OnAreaSelectedListener {
        void onSelected();
    }

    public AreaPickerPopup(Context context, List<Usertype.Area> areas, OnAreaSelectedListener callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.seventeen_popup_area_picker, null);
        this.setContentView(view);
        this.setBackgroundDrawable(null);
        this.setOutsideTouchable(true);
        // With clipping off, the full-screen window may extend past the screen bounds.
        this.setClippingEnabled(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        titleView = view.findViewById(R.id.tv_area_title);
        // An empty chosen name means no choice was made yet, so the title shows the stored area
        // name.
        titleView.setText(AppSettings.getInstance().getAreaNameChoose().equals("") ? AppSettings.getInstance().getAreaName() : AppSettings.getInstance().getAreaNameChoose());
        closeButton = view.findViewById(R.id.btn_popup_area_picker_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        areaList = view.findViewById(R.id.area_recycler_view);
        areaList.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new Seventeen_FlexboxAdapter(context, areas, new AnchorClickListener() {

            @Override
            public void onPositionClick(int position) {
                // The choice is stored as the id string and name, then AreaChooseEvent is passed
                // to EventBus.
                if (UserStore.getInstance().isVip()) {
                    // The id is stored as a decimal string through + "", which matches how
                    // getAreaId is compared below.
                    AppSettings.getInstance().setAreaIdChoose(areas.get(position).getId() + "");
                    AppSettings.getInstance().setAreaNameChoose(areas.get(position).getName());
                    EventBus.getDefault().post(new AreaChooseEvent());
                } else {
                    // For a non-VIP whose own area id is "5", tapping area "5" stores it, while
                    // tapping "7" stores nothing and calls the listener.
                    if (AppSettings.getInstance().getAreaId().equals(areas.get(position).getId() + "")) {
                        AppSettings.getInstance().setAreaIdChoose(areas.get(position).getId() + "");
                        AppSettings.getInstance().setAreaNameChoose(areas.get(position).getName());
                        EventBus.getDefault().post(new AreaChooseEvent());
                    } else {
                        callback.onSelected();
                    }
                }
                // Dismisses in every branch, so one tap always closes the popup.
                dismiss();
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo data) {

            }
        });
        areaList.setAdapter(adapter);
        // Uses the same fallback as the title. If several areas share that id, the last match in
        // the loop stays highlighted.
        String curAreaId = AppSettings.getInstance().getAreaIdChoose().equals("") ? AppSettings.getInstance().getAreaId() : AppSettings.getInstance().getAreaIdChoose();
        for (int i = 0; i < areas.size(); i++) {
            if ((areas.get(i).getId() + "").equals(curAreaId)) {
                adapter.setChoosePos(i);
            }
        }
    }

}
