/*
 * Shows a list of area names in rows with alternating backgrounds, and passes the tapped row's
 * position to an AnchorClickListener.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;

import java.util.List;

import pb.Usertype;

public class Seventeen_AreaAdapter extends RecyclerView.Adapter<Seventeen_AreaAdapter.AreaViewHolder> {

    private List<Usertype.Area> mList;
    private Context mContext;
    private AnchorClickListener onItemClick;

    public Seventeen_AreaAdapter(Context context, List<Usertype.Area> list, AnchorClickListener onItemClick){
        this.mList = list;
        this.mContext=context;
        this.onItemClick=onItemClick;
    }


    @Override
    public int getItemCount() {

        // A null list is treated as empty, so nothing is drawn and nothing throws.
        if (mList!=null){
            return mList.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, final int position) {
        final Usertype.Area area = mList.get(position);
        holder.nameView.setText(area.getName());
        // Even positions get the live background and odd positions get the other one. For example,
        // rows 0 and 2 match and row 1 differs.
        if(position%2==0){
            holder.itemBackground.setBackground(mContext.getResources().getDrawable(R.drawable.vc_shape_item_live_bg));
        }else{
            holder.itemBackground.setBackground(mContext.getResources().getDrawable(R.drawable.vc_shape_item_other_bg));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener is not checked for
                // null.
                onItemClick.onPositionClick(position);
            }
        });
    }


    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.vc_fragment_area_item,parent,false);
        AreaViewHolder holder = new AreaViewHolder(view);
        return holder;
    }

    static class AreaViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nameView;
        RelativeLayout itemBackground;

        public AreaViewHolder(View v) {
            super(v);
            itemView=v;
            nameView=v.findViewById(R.id.item_name);
            itemBackground=v.findViewById(R.id.item_background);
        }

    }

}
