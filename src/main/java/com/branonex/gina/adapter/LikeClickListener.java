/*
 * Sends a like or unlike request for one moment when its like control is tapped, and hands itself
 * to LikeResponseCallback so the result can reach the same row.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.api.UserApi;

import pb.Usertype;

class LikeClickListener implements View.OnClickListener {
    final Seventeen_DetailMomentAdapter.MomentViewHolder holder;
    final Seventeen_DetailMomentAdapter adapter;
    final Usertype.Moment moment;

    LikeClickListener(Seventeen_DetailMomentAdapter adapter, Usertype.Moment moment,
            Seventeen_DetailMomentAdapter.MomentViewHolder holder) {
        this.adapter = adapter;
        this.moment = moment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Requests the opposite of the row's current state; isLiked itself stays unchanged until
        // the callback succeeds.
        UserApi.likeMoment(moment.getId(), !holder.isLiked, new LikeResponseCallback(this));
    }
}
