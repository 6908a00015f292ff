/*
 * Builds the message list from two row kinds chosen per record: records with target id 9999 become
 * an ad row, all others a conversation row. The ad row shows the last message, an unread dot and
 * the time, then asks ADUtil to fill its container and hides the container when nothing is
 * returned. The conversation row shows nickname, trimmed last message, a capped unread count, time
 * and avatar, and wires item, avatar and delete taps to helper listener classes that reach this
 * adapter through the delegate. The adapter starts with an empty list and the three callbacks are
 * set later through setters, so any of them may still be null.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.allcallwork.yalik.utils.ad.ADUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.branonex.gina.R;
import com.branonex.gina.adapter.base.ItemViewDelegate;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.utils.DateUtils;
import shared.helper.text.util.StringBuilderHelper;
import com.branonex.gina.view.SwipeMenuLayout;

import java.util.ArrayList;

public class Seventeen_MsgListAdapter extends Seventeen_MultiItemTypeAdapter<Seventeen_MessageRecord> {
    /**
     * Set by the setters below; null until a setter runs.
     */
    AvatarClickListener mOnAvatarClickListener;
    MessageItemClickListener mOnMessageItemClickListener;
    RemoveItemClickListener mOnRemoveItemClickListener;

    public interface AvatarClickListener {
    }

    public interface MessageItemClickListener {
        void onItemClick(Seventeen_MessageRecord seventeen_MessageRecord);
    }

    public interface RemoveItemClickListener {
    }

    /**
     * Matches only records whose target id is exactly 9999, so it is the only delegate for that
     * id.
     */
    public class AdDelegate implements ItemViewDelegate<Seventeen_MessageRecord> {
        public AdDelegate() {
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.seventeen_content_listitem;
        }

        @Override
        public boolean isForViewType(Seventeen_MessageRecord seventeen_MessageRecord, int i) {
            return seventeen_MessageRecord != null && seventeen_MessageRecord.getTargetId() == 9999;
        }

        @Override
        public void convert(Seventeen_ViewHolder seventeen_ViewHolder, Seventeen_MessageRecord seventeen_MessageRecord, int i) {
            // With a null or empty last message the text, dot and time are left as the recycled
            // view had them; only the ad container is updated.
            if (seventeen_MessageRecord != null && !TextUtils.isEmpty(seventeen_MessageRecord.getLastMessage())) {
                seventeen_ViewHolder.setText(R.id.uni_msg, seventeen_MessageRecord.getLastMessage());
                int unReadCount = seventeen_MessageRecord.getUnReadCount();
                // Passes 0 when there are unread messages, else 4, the values of View.VISIBLE and
                // View.INVISIBLE, so the dot keeps its space when hidden.
                seventeen_ViewHolder.setVisible(R.id.youPoint, unReadCount > 0 ? 0 : 4);
                seventeen_ViewHolder.setText(R.id.uni_time, DateUtils.formatChatTime(Seventeen_MsgListAdapter.this.mContext, seventeen_MessageRecord.getMessageTime()));
            }
            FrameLayout frameLayout = (FrameLayout) seventeen_ViewHolder.getView(R.id.container_baby);
            // Shown before loading; if loadAd returns null the container is hidden so no empty gap
            // remains.
            frameLayout.setVisibility(0);
            if (ADUtil.Companion.loadAd(Seventeen_MsgListAdapter.this.mContext, frameLayout, new TaskClickHandler()) == null) {
                frameLayout.setVisibility(8);
            } else {
                frameLayout.setVisibility(0);
            }
        }
    }

    /**
     * Matches every non-null record whose target id is not 9999, so with AdDelegate each non-null
     * record has exactly one delegate and a null record has none.
     */
    public class MessageDelegate implements ItemViewDelegate<Seventeen_MessageRecord> {
        /** The owning adapter, read by the row click listeners. */
        public final Seventeen_MsgListAdapter adapter = Seventeen_MsgListAdapter.this;

        public MessageDelegate() {
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.seventeen_msg_listitem;
        }

        @Override
        public boolean isForViewType(Seventeen_MessageRecord seventeen_MessageRecord, int i) {
            return seventeen_MessageRecord != null && seventeen_MessageRecord.getTargetId() != 9999;
        }

        @Override
        public void convert(Seventeen_ViewHolder seventeen_ViewHolder, Seventeen_MessageRecord seventeen_MessageRecord, int i) {
            int unReadCount = seventeen_MessageRecord.getUnReadCount();
            String str = "";
            // Counts above 99 show "99+"; for example 150 shows "99+" and 7 shows "7".
            if (unReadCount > 99) {
                str = "99+";
            } else {
                str = StringBuilderHelper.intToString(unReadCount, "");
            }
            seventeen_ViewHolder.setText(R.id.user_nick_name, seventeen_MessageRecord.getNickName());
            seventeen_ViewHolder.setText(R.id.uni_msg, seventeen_MessageRecord.getLastMessage().trim());
            seventeen_ViewHolder.setText(R.id.msg_count, str);
            seventeen_ViewHolder.setVisible(R.id.youPoint, unReadCount > 0 ? 0 : 4);
            seventeen_ViewHolder.setText(R.id.uni_time, DateUtils.formatChatTime(Seventeen_MsgListAdapter.this.mContext, seventeen_MessageRecord.getMessageTime()));
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) seventeen_ViewHolder.getView(R.id.swipe);
            // Left swipe is turned off only when the language flag is exactly "ar-sa".
            swipeMenuLayout.setLeftSwipe(!LanguageManager.getInstance().getLanguageFlag().equals("ar-sa"));
            ((RequestBuilder) ((RequestBuilder) Glide.with(Seventeen_MsgListAdapter.this.mContext).load(seventeen_MessageRecord.getUserLogo()).placeholder(R.mipmap.seventeen_head_icon_orange)).error(R.mipmap.seventeen_head_icon_orange)).into((ImageView) seventeen_ViewHolder.getView(R.id.headerView));
            // These listeners get the delegate, and through its adapter field the callbacks, plus
            // this row's record; the delete listener also gets the swipe layout.
            seventeen_ViewHolder.setOnClickListener(R.id.ly_item, new com.branonex.gina.adapter.MessageItemClickListener(this, seventeen_MessageRecord));
            seventeen_ViewHolder.setOnClickListener(R.id.headerView, new com.branonex.gina.adapter.AvatarClickListener(this, seventeen_MessageRecord));
            seventeen_ViewHolder.setOnClickListener(R.id.delete_btn, new com.branonex.gina.adapter.RemoveItemClickListener(this, swipeMenuLayout, seventeen_MessageRecord));
        }
    }

    public Seventeen_MsgListAdapter(Context context) {
        // Begins empty; records are supplied through the base adapter.
        super(context, new ArrayList());
        addItemViewDelegate(new AdDelegate());
        addItemViewDelegate(new MessageDelegate());
    }

    public void setOnAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.mOnAvatarClickListener = avatarClickListener;
    }

    public void setOnMessageItemClickListener(MessageItemClickListener messageItemClickListener) {
        this.mOnMessageItemClickListener = messageItemClickListener;
    }

    public void setOnRemoveItemClickListener(RemoveItemClickListener removeItemClickListener) {
        this.mOnRemoveItemClickListener = removeItemClickListener;
    }
}
