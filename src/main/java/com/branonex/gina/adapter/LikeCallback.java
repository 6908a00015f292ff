/*
 * On a successful like request, flips the bound row's liked flag and moves its like count by one
 * in the same direction, then redraws the count text and heart icon and saves the new liked state
 * under the moment's id in app settings. All row state is reached through the listener's holder,
 * so that listener must be bound to the row that was tapped.
 */
package com.branonex.gina.adapter;

import android.widget.TextView;

import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.utils.prefs.AppSettings;

import shared.helper.text.util.StringBuilderHelper;

import pb.Usertype;

class LikeCallback extends SimpleStreamObserver<Usertype.Empty> {
    final MomentLikeClickListener listener;

    LikeCallback(MomentLikeClickListener likeClickListener) {
        this.listener = likeClickListener;
    }

    @Override
    protected void onSuccess(Usertype.Empty empty) {
        // The holder is read from the listener when the reply arrives, so the changes land on
        // whatever row that holder is bound to at that moment.
        Seventeen_MomentAdapter.MomentViewHolder momentViewHolder = this.listener.holder;
        // Flip the like state, then move the counter the same way
        momentViewHolder.liked = !momentViewHolder.liked;
        // Example: liked false with count 5 becomes liked true with count 6; tapping again gives
        // false and 5.
        if (!momentViewHolder.liked) {
            momentViewHolder.likeCount--;
        } else {
            momentViewHolder.likeCount++;
        }
        TextView textView = momentViewHolder.likeCountView;
        StringBuilderHelper.setAppendedText(new StringBuilder(), momentViewHolder.likeCount, "", textView);
        MomentLikeClickListener likeClickListener = this.listener;
        // Reads the flag after the flip, so the red icon means the moment is now liked.
        if (likeClickListener.holder.liked) {
            likeClickListener.holder.likeIcon.setBackground(likeClickListener.adapter.mContext.getResources().getDrawable(R.mipmap.seventeen_icon_like_red));
        } else {
            likeClickListener.holder.likeIcon.setBackground(likeClickListener.adapter.mContext.getResources().getDrawable(R.mipmap.seventeen_icon_like));
        }
        // Saved only after the view is updated and keyed by the moment id, so a later rebind can
        // restore the same state.
        AppSettings.getInstance().setMomentsLike(this.listener.moment.getId(), this.listener.holder.liked);
    }
}
