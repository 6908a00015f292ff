/*
 * Applies a successful like or unlike to the row that was tapped. It flips the holder's like flag,
 * moves the count by one, redraws the count text and the icon, and saves the new state under the
 * moment id.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.utils.prefs.AppSettings;

import shared.helper.text.util.StringBuilderHelper;

import pb.Usertype;

class LikeResponseCallback extends SimpleStreamObserver {
    final LikeClickListener clickListener;

    LikeResponseCallback(LikeClickListener holder) {
        clickListener = holder;
    }

    @Override
    protected void onSuccess(Object output) {
        Usertype.Empty resp = (Usertype.Empty) output;
        Seventeen_DetailMomentAdapter.MomentViewHolder holder = clickListener.holder;
        // Toggles from the holder's current flag, not from the value that was requested; e.g.
        // false with a count of 4 becomes true with 5.
        holder.isLiked = !holder.isLiked;
        if (holder.isLiked) {
            holder.likeCount++;
        } else {
            holder.likeCount--;
        }
        StringBuilderHelper.setAppendedText(new StringBuilder(), clickListener.holder.likeCount, "", holder.likeCountView);
        if (holder.isLiked) {
            holder.likeView.setBackground(clickListener.adapter.mContext.getResources().getDrawable(R.mipmap.moments_zan));
        } else {
            holder.likeView.setBackground(clickListener.adapter.mContext.getResources().getDrawable(R.mipmap.moments_nozan));
        }
        AppSettings.getInstance().setMomentsLike(clickListener.moment.getId(), clickListener.holder.isLiked);
    }
}
