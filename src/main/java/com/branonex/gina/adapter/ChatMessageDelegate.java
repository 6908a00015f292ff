/*
 * Binds one chat row in a multi-type list, claiming only records whose chat type is 1. On each
 * bind it decides whether to show a timestamp by comparing with the previous record in the shared
 * list, loads the avatar, shows the body according to the chat mode, then shows the send-state
 * icon. Image and call-record taps go to an optional ItemContentClickListener set through
 * setOnItemContentClickListener; taps are ignored while it is null.
 */
package com.branonex.gina.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mbridge.msdk.R;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.adapter.base.ItemViewDelegate;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.RoundedCornersTransformation;

import java.util.List;

public class ChatMessageDelegate implements ItemViewDelegate {
    /**
     * Read by position in convert, so its indexes must match adapter positions for the timestamp
     * gap to compare the right neighbour.
     */
    private List<Seventeen_ChatRecord> records;
    private Context context;

    public ChatMessageDelegate(Context context, List<Seventeen_ChatRecord> records){
        this.context = context;
        this.records = records;
    }

    /**
     * Checked when a tap happens, not at bind time, so setting it after rows are bound still
     * affects those rows.
     */
    private Seventeen_ChatAdapter.ItemContentClickListener chatItemListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.seventeen_item_chat_message;
    }

    /**
     * Chat type 1 marks the rows this delegate draws; isForViewType uses it to claim an item, so
     * records of any other chat type are not drawn here.
     */
    public boolean isSelfRecord(Seventeen_ChatRecord record) {
        return record.getChatType() == 1;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isSelfRecord((Seventeen_ChatRecord) item);
    }

    /**
     * Holds only the most recently created spinner; each row also keeps its own animator in the
     * state icon's tag, and that tag is what later binds cancel.
     */
    private ObjectAnimator rotateAnimator;

    @Override
    public void convert(Seventeen_ViewHolder holder, Object item, int position) {
        Seventeen_ChatRecord record = (Seventeen_ChatRecord) item;
        // Show the timestamp only when more than three minutes passed since the previous message
        if (records == null || records.size() <= 1 || position <= 0){
            // The first row, a missing list or a one-item list always shows the timestamp because
            // there is no earlier record to compare with.
            holder.setVisible(R.id.tv_timestamp, View.VISIBLE);
        }else{
            Seventeen_ChatRecord lastRecord = records.get(position - 1);
            // The threshold is 1000 * 60 * 3 = 180000 in the units of getMessageTime. The test is
            // strictly greater, so a gap of exactly 180000 hides the timestamp and 180001 shows
            // it. The previous record is compared whatever its type.
            if (record.getMessageTime() - lastRecord.getMessageTime() > 1000 * 60 * 3){
                holder.setVisible(R.id.tv_timestamp, View.VISIBLE);
            }else{
                holder.setVisible(R.id.tv_timestamp, View.GONE);
            }
        }

        // The text is written even when the view is hidden, so a recycled row never shows a stale
        // time once it becomes visible.
        holder.setText(R.id.tv_timestamp,DateUtils.formatChatTime(context, record.getMessageTime()));
        // The default head image is used both while loading and when the load fails.
        RequestBuilder requestOptions =
                (RequestBuilder) ((RequestBuilder) Glide.with(context).load(record.getChatLogo()).placeholder(R.mipmap.icon_default_head_nan)).error(R.mipmap.icon_default_head_nan);
        requestOptions.into((ImageView) holder.getView(R.id.chat_icon));
        // Views are recycled between rows of different modes, so each case sets the visibility of
        // the views it relies on. Modes not listed, such as 2, leave the body as the previous bind
        // of this view set it.
        switch (record.getChatMode()) {
            case 0:
                // Text message: plain bubble and selectable text. The content click listener is
                // cleared so a handler left by a recycled call row cannot fire.
                holder.setVisible(R.id.ll_text_msg, View.VISIBLE);
                holder.setVisible(R.id.image_content, View.GONE);
                holder.setVisible(R.id.ll_content, View.VISIBLE);
                holder.setVisible(R.id.tv_diamond_bonus, View.GONE);
                holder.setVisible(R.id.audio_image, View.GONE);
                holder.setBackgroundRes(R.id.content,R.drawable.range12_main_light3_bg);
                holder.setText(R.id.chat_content, record.getMessage());
                holder.setTextIsSelectable(R.id.chat_content, true);
                holder.getView(R.id.ll_content).setOnClickListener(null);
                break;
            case 1:
                // Image message: hides the text area and loads the message string as an image,
                // rounded with a radius argument of 8 and with the same placeholder on load and on
                // error.
                holder.setVisible(R.id.ll_content, View.GONE);
                holder.setVisible(R.id.image_content, View.VISIBLE);
                holder.setVisible(R.id.fl_text_bubble, View.GONE);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(record.getMessage()).skipMemoryCache(false)).transform(new RoundedCornersTransformation(8))).placeholder(R.mipmap.match_zhanweitu))
                        .error(R.mipmap.match_zhanweitu)).into((ImageView) holder.getView(R.id.chat_image));
                // The lambda captures this bind's position and record, so a tap reports the index
                // and message the row had when it was bound.
                holder.setOnClickListener(R.id.image_content, v -> {
                    if (chatItemListener != null) {
                        chatItemListener.onSubItemClick(position, record.getChatMode(),record.getMessage());
                    }
                });
                break;
            case 3:
                // Shows the audio_image loaded from getExtra next to the getLocaMsg text, and
                // clears the content click listener.
                holder.setVisible(R.id.ll_content, View.VISIBLE);
                holder.setVisible(R.id.image_content, View.GONE);
                holder.setVisible(R.id.audio_image, View.VISIBLE);
                holder.setBackgroundRes(R.id.content,R.drawable.range12_main_light3_bg);
                Glide.with(context).load(record.getExtra()).into((ImageView) holder.getView(R.id.audio_image));
                holder.setText(R.id.chat_content, record.getLocaMsg());
                holder.getView(R.id.ll_content).setOnClickListener(null);
                break;
            case 4:
                // Call record: uses the call background and duration icon, makes the text
                // non-selectable and sends taps on the content area to onContentClick.
                holder.setVisible(R.id.tv_diamond_bonus, View.GONE);
                holder.setVisible(R.id.ll_content, View.VISIBLE);
                holder.setVisible(R.id.image_content, View.GONE);
                holder.setVisible(R.id.audio_image, View.VISIBLE);
                holder.setBackgroundRes(R.id.content,R.drawable.chat_call_bg);
                holder.setImageResource(R.id.audio_image, R.mipmap.ic_chat_duration);
                holder.setText(R.id.chat_content, record.getMessage());
                holder.setTextIsSelectable(R.id.chat_content, false);
                holder.setOnClickListener(R.id.ll_content, view -> {
                    if (chatItemListener != null) {
                        chatItemListener.onContentClick();
                    }
                });
                break;
            default:
                break;
        }
        // Each row keeps its spinner on its own state icon, and every bind cancels that row's
        // spinner before setting the new state.
        View stateView = holder.getView(R.id.state_image);
        Object runningAnimator = stateView.getTag(R.id.state_image);
        if (runningAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) runningAnimator).cancel();
        }
        // Clearing the tag means a row that leaves the sending state keeps no old animator for the
        // next bind to cancel.
        stateView.setTag(R.id.state_image, null);
        // State 0 hides the icon but keeps its space, 2 shows the info icon, and 1 shows a
        // spinning load icon. Other values leave the icon as it was.
        switch (record.getSendState()) {
            case 0:
                holder.setVisible(R.id.state_image, View.INVISIBLE);
                break;
            case 2:
                // A 60 ms turn back to 0 degrees undoes any angle left by a cancelled spinner, so
                // the info icon is drawn upright.
                holder.getView(R.id.state_image).animate().rotation(0f).setDuration(60).start();
                holder.setVisible(R.id.state_image, View.VISIBLE);
                holder.setImageResource(R.id.state_image, R.mipmap.ic_chat_info);
                break;
            case 1:
                holder.setVisible(R.id.state_image, View.VISIBLE);
                holder.setImageResource(R.id.state_image, R.mipmap.ic_chat_load);
                // One full turn every 300 ms, repeated until the next bind of this row cancels it
                // through the tag.
                rotateAnimator = ObjectAnimator.ofFloat(holder.getView(R.id.state_image), "rotation", 0, 360);
                rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotateAnimator.setDuration(300);
                stateView.setTag(R.id.state_image, rotateAnimator);
                rotateAnimator.start();
                break;
            default:
                break;
        }
    }

    public void setOnItemContentClickListener(Seventeen_ChatAdapter.ItemContentClickListener chatItemListener) {
        this.chatItemListener = chatItemListener;
    }
}
