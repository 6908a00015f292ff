/*
 * Binds a list of Usertype.Area entries into tag rows, each showing the area name, a check icon
 * and a background that depends on the highlighted row and on the user's VIP state. The
 * highlighted row is an index held in choosePosition and set only from outside through
 * setChoosePos. A tap on any other row is just reported to the AnchorClickListener, so moving the
 * highlight is left to whoever calls setChoosePos. The check icon follows a different source: the
 * area id saved in AppSettings.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.R;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.List;

import pb.Usertype;
import shared.helper.text.util.StringBuilderHelper;

public class Seventeen_FlexboxAdapter extends RecyclerView.Adapter<Seventeen_FlexboxAdapter.ViewHolder> {
    /**
     * Held by reference as passed to the constructor; a null list yields zero items instead of
     * failing.
     */
    private List<Usertype.Area> mList;
    private Context mContext;

    private AnchorClickListener yalikOnItemClick;
    /**
     * -1 means no row is highlighted, because adapter positions start at 0.
     */
    private int choosePosition = -1;//保存选择的

    public Seventeen_FlexboxAdapter(Context context, List<Usertype.Area> list, AnchorClickListener onItemClick) {
        this.mList = list;
        mContext = context;
        yalikOnItemClick = onItemClick;
    }


    @Override
    public int getItemCount() {

        return mList != null ? mList.size() : 0;
    }


    /**
     * Rebinds every row so that both the old and the new highlighted rows repaint; passing -1
     * clears the highlight.
     */
    public void setChoosePos(int position) {
        choosePosition = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tvName;
        RelativeLayout layoutBackground;
        ImageView ivCheck;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            tvName = view.findViewById(R.id.tv_tag);
            layoutBackground = view.findViewById(R.id.rl_tag_bg);
            ivCheck = view.findViewById(R.id.iv_tag_check);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Usertype.Area bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        // bean.getId() + "" turns the id into a string before comparing, so an id of 5 matches a
        // stored "5"; the matching area hides its check icon and every other area shows it.
        if (AppSettings.getInstance().getAreaId().equals(bean.getId() + "")) {
            holder.ivCheck.setVisibility(View.GONE);
        } else {
            holder.ivCheck.setVisibility(View.VISIBLE);
        }

        // The highlight takes priority over VIP styling; unhighlighted rows get the stroked
        // background and selected-tag color for VIP users and the plain background and unselected
        // color otherwise.
        if (choosePosition == position) {
            holder.layoutBackground.setBackground(mContext.getResources().getDrawable(R.drawable.radius16_area_sel));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            if (UserStore.getInstance().isVip()) {
                holder.layoutBackground.setBackground(mContext.getResources().getDrawable(R.drawable.radius16_white_29_stroke));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_tag_selected));
            } else {
                holder.layoutBackground.setBackground(mContext.getResources().getDrawable(R.drawable.radius16_white_29));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_text_unselected));
            }
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the row that is already highlighted are dropped; position is the value
                // captured when this row was bound.
                if (choosePosition != position) {
                    yalikOnItemClick.onPositionClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder inflates item_flexbox_tag and looks up its child views once, so later
        // binds only set values on them.
        View root = StringBuilderHelper.inflate(parent, R.layout.item_flexbox_tag, null);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }


}
