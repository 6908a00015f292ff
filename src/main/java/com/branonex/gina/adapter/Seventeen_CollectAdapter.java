/*
 * Shows followed anchors with name, per-minute price, avatar and status, and supports a select
 * mode in which a checkbox on each row adds or removes that anchor from selectList. setIsAdd
 * switches the mode and empties the selection, and clearselect then removes the selected anchors
 * from the displayed list. Row taps and follow taps go to the AnchorClickListener given at
 * construction.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.utils.ImageLoader;

import shared.helper.text.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;

public class Seventeen_CollectAdapter extends RecyclerView.Adapter<Seventeen_CollectAdapter.CollectViewHolder> {
    private Context mContext;
    private List<Usertype.AnchorInfo> mList;
    /**
     * Select mode flag; when it is true every row shows its checkbox.
     */
    private boolean isAdd = false;
    private AnchorClickListener onItemContentClickListener;
    /**
     * Anchors currently ticked; membership is tested with contains and remove, so it relies on the
     * anchors' equals.
     */
    private List<Usertype.AnchorInfo> selectList = new ArrayList<Usertype.AnchorInfo>();

    static class CollectViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nickname, price;
        ImageView avatar,followButton;
        TextView status;
        CheckBox checkBox;

        public CollectViewHolder(View view) {
            super(view);
            itemView = view;
            nickname = (TextView) view.findViewById(R.id.tv_title);
            price = (TextView) view.findViewById(R.id.tv_price);
            avatar = (ImageView) view.findViewById(R.id.iv_head);
            status = (TextView) view.findViewById(R.id.tv_status);
            followButton = (ImageView) view.findViewById(R.id.iv_like);
            checkBox = (CheckBox) view.findViewById(R.id.check_box);
        }
    }


    /**
     * The listener is called without a null check on row and follow taps, so it must not be null.
     */
    public Seventeen_CollectAdapter(Context context, AnchorClickListener onItemContentClickListener) {
        mContext = context;
        mList = new ArrayList<>();
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clearselect() {
        for (Usertype.AnchorInfo a : selectList) {
            // For each selected anchor, removes the first equal entry from the shown list.
            // selectList itself keeps its entries, and a whole redraw follows because positions
            // shift.
            if (mList.contains(a)) {
                mList.remove(a);
            }
        }
        notifyDataSetChanged();
    }

    public void add(List<Usertype.AnchorInfo> morelist) {
        int pos = mList.size();
        mList.addAll(pos, morelist);
        // Appends and announces only the new range; with 20 rows and 10 more, positions 20 to 29
        // are inserted.
        notifyItemRangeInserted(pos, morelist.size());
    }

    public void refresh(List<Usertype.AnchorInfo> list) {
        mList.clear();
        mList.addAll(list);
        // Replaces the content and redraws it; the selection list is not touched.
        notifyDataSetChanged();
    }

    public List<Usertype.AnchorInfo> getDatas() {
        // Returns the live list, so changes made through it are not announced.
        return mList;
    }

    public void setIsAdd(boolean flag) {
        isAdd = flag;
        // Any mode change starts with an empty selection, and the full redraw shows or hides every
        // checkbox.
        selectList.clear();
        notifyDataSetChanged();
    }

    public List<Usertype.AnchorInfo> getSelectList() {
        // Live list, so callers see later ticks and unticks.
        return selectList;
    }

    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = StringBuilderHelper.inflate(viewGroup, R.layout.seventeen_item_collect, null);
        return new Seventeen_CollectAdapter.CollectViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, int position) {

        Usertype.AnchorInfo anchor = mList.get(position);
        holder.nickname.setText(anchor.getNickname());
        // The price and the per-minute text are joined with no separator between them.
        holder.price.setText(anchor.getPrice() + mContext.getString(R.string.price_per_min));
        ImageLoader.loadImage(mContext, anchor.getAvatar(), holder.avatar);
        // The label is the enum constant's toString. Only Online and Busy get their own colour,
        // and every other value gets the default.
        holder.status.setText(anchor.getStatus().toString());
        switch (anchor.getStatus()) {
            case Online:
                holder.status.setTextColor(mContext.getResources().getColor(R.color.color_collect_status_2));
                break;
            case Busy:
                holder.status.setTextColor(mContext.getResources().getColor(R.color.color_collect_status_3));
                break;
            default:
                holder.status.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                break;
        }
        // A new listener on each bind captures this row's anchor and replaces the one from the
        // row's previous use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemContentClickListener.onAnchorClick(anchor);
            }
        });

        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemContentClickListener.onFollowClick(anchor);

            }
        });
        // The recycled row's listener is dropped first. In select mode the box shows whether this
        // anchor is selected; leaving select mode unchecks it.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (isAdd) {
            holder.checkBox.setChecked(selectList.contains(anchor));
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
        }
        // Toggles membership instead of reading b. This stays in step because the box was set to
        // match membership above while no listener was attached; e.g. an unselected anchor is
        // added on the first tick and removed on the untick.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (selectList.contains(anchor)) {
                    selectList.remove(anchor);
                } else {
                    selectList.add(anchor);
                }
            }
        });
    }

    public interface AnchorClickListener {
        void onAnchorClick(Usertype.AnchorInfo anchor);

        void onFollowClick(Usertype.AnchorInfo anchor);
    }
}
