/*
 * A stack card whose view is a two-column grid of anchors. The card inflates a layout, creates an
 * inner adapter over the same anchors list it was given, and attaches the adapter to the layout's
 * RecyclerView. For each row, the adapter binds the nickname, price, avatar, status label and
 * colour, and country. It also attaches three click listeners: the row opens the detail screen,
 * the static icon opens chat, and the animated icon starts a video call. The listeners reach the
 * outer card's context through the adapter's cardItem field.
 */
package com.branonex.gina.view.stack;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.utils.ImageLoader;

import java.util.List;

import pb.Usertype;

public class AnchorCardItem extends CardItem {
    /**
     * The list is held by reference and handed unchanged to every adapter createView builds, so
     * its entries are what the grid shows.
     */
    public List<Usertype.AnchorInfo> anchors;
    public RecyclerView recyclerView;
    public AnchorAdapter adapter;
    private Context parentContext;
    public AnchorCardItem(Context context, List<Usertype.AnchorInfo> anchors) {
        super(context);
        this.parentContext = context;
        this.anchors = anchors;
        // Overrides the CardItem default of 15; CardStackAdapter.getSpacing reads this field for
        // this card.
        spacing = 3;
    }

    @Override
    public View createView(View convertView, ViewGroup parent) {
        View view = View.inflate(context,
                R.layout.item_seventeen_detail_tuijian2,
                null);
        recyclerView = view.findViewById(R.id.rv_list);
        adapter = new AnchorAdapter(parentContext, anchors);
        // A span count of 2 puts anchors 0 and 1 in the first row, 2 and 3 in the second, and so
        // on.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        return view;
    }



   /**
    * Declared as an inner class so binding can use AnchorCardItem.this.context. Its own context
    * field holds the same object, because the card passes its constructor argument both to super
    * and to parentContext.
    */
   class AnchorAdapter extends RecyclerView.Adapter{

        // Outer card item, used by the click listeners to reach its context
        final AnchorCardItem cardItem = AnchorCardItem.this;
        private Context context;
        private List<Usertype.AnchorInfo> anchors;
        public AnchorAdapter(Context context,List<Usertype.AnchorInfo> anchors){
            this.context = context;
            this.anchors = anchors;
        }
        @Override
        public int getItemCount() {
            // A null list shows an empty grid instead of throwing.
            return anchors==null ? 0 : anchors.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            // The cast holds because onCreateViewHolder only returns VerticalVH.
            VerticalVH holder = (VerticalVH)holder1;
            Usertype.AnchorInfo item = anchors.get(position);
            holder.title.setText(item.getNickname());
            // The price is concatenated with a localized suffix string; a price of 30 becomes "30"
            // followed by that string.
            holder.tv_price.setText(item.getPrice()+AnchorCardItem.this.context.getString(R.string.zuan));
            ImageLoader.loadImage(AnchorCardItem.this.context,item.getAvatar(),holder.iv_head);
            // The idle label and black text are kept for any status other than Offline, Online or Busy.
            String tuijian = AnchorCardItem.this.context.getResources().getString(R.string.idle);
            int textColor = ContextCompat.getColor(AnchorCardItem.this.context, R.color.black);
            // Offline, Online and Busy each pick their own label and colour
            switch (item.getStatus()) {
                case Offline:
                    tuijian = AnchorCardItem.this.context.getResources().getString(R.string.chatting);
                    textColor = ContextCompat.getColor(AnchorCardItem.this.context, R.color.text_status_chatting);
                    break;
                case Online:
                    tuijian = AnchorCardItem.this.context.getResources().getString(R.string.idle);
                    textColor = ContextCompat.getColor(AnchorCardItem.this.context, R.color.black);
                    break;
                case Busy:
                    tuijian = AnchorCardItem.this.context.getResources().getString(R.string.busy);
                    textColor = ContextCompat.getColor(AnchorCardItem.this.context, R.color.color_status_busy);
                    break;
            }
            // Only Online shows the Lottie animation, which starts a video call. Every other
            // status shows the static icon, which opens chat instead.
            if(item.getStatus()==Usertype.OnlineStatus.Online) {
                holder.iv_video_call.setVisibility(View.GONE);
                holder.lottie_video_call.setVisibility(View.VISIBLE);
            }else{
                holder.iv_video_call.setVisibility(View.VISIBLE);
                holder.lottie_video_call.setVisibility(View.GONE);
            }
            holder.tv_status.setTextColor(textColor);
            holder.tv_status.setText(tuijian);
            // New listeners are created on every bind, so a recycled holder always acts on the
            // anchor now at this position.
            holder.myView.setOnClickListener(new DetailClickListener(this, item));
            holder.iv_video_call.setOnClickListener(new ChatClickListener(this, item));
            holder.lottie_video_call.setOnClickListener(new VideoCallClickListener(this, item));

            String icon = item.getCountryIcon();
            Log.e("countryicon","icon="+icon);
            if (icon==null||icon.equals("")||!icon.startsWith("http")){
                holder.ll_area.setVisibility(View.GONE);
            }
            else{
                holder.ll_area.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(AnchorCardItem.this.context,item.getCountryIcon(),holder.iv_area_icon);
                String area = item.getCountry();
                if (area==null||area.equals("")){
                    holder.tv_area.setVisibility(View.GONE);
                }else{
                    holder.tv_area.setVisibility(View.VISIBLE);
                    holder.tv_area.setText(area);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent for layout params but does not attach, because
            // RecyclerView adds the row itself.
            View view1 = LayoutInflater.from(AnchorCardItem.this.context).inflate(R.layout.item_seventeen_stack_card_anchor, parent, false);
            return new VerticalVH(view1);
        }


    }

   /**
    * Looks up each child view once per inflated row; myView is the whole row and takes the detail
    * click.
    */
   public static class VerticalVH extends RecyclerView.ViewHolder{
TextView title,tv_price;
        public TextView tv_status;
        ImageView iv_head;
        public ImageView iv_video_call;
        public ImageView iv_status;
        public LottieAnimationView lottie_video_call;
        View myView;
        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;
        public VerticalVH(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
          title = itemView.findViewById(R.id.title);
          tv_price = itemView.findViewById(R.id.tv_price);
          iv_head = itemView.findViewById(R.id.iv_head);
          tv_status = itemView.findViewById(R.id.tv_status);
          iv_video_call = itemView.findViewById(R.id.iv_video_call);
          iv_status = itemView.findViewById(R.id.iv_status);
            lottie_video_call = itemView.findViewById(R.id.lottie_video_call);
            ll_area = itemView.findViewById(R.id.ll_area);
            iv_area_icon = itemView.findViewById(R.id.iv_area_icon);
            tv_area = itemView.findViewById(R.id.tv_area);
        }
    }
}
