/*
 * Click handler of a Seventeen_MomentAdapter row's like icon, which asks the backend to flip that
 * moment's like and passes the reply to LikeCallback.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.api.UserApi;

import pb.Usertype;

class MomentLikeClickListener implements View.OnClickListener {
    final Seventeen_MomentAdapter adapter;
    final Usertype.Moment moment;
    final Seventeen_MomentAdapter.MomentViewHolder holder;

    MomentLikeClickListener(Seventeen_MomentAdapter seventeenMomentAdapter, Usertype.Moment moment, Seventeen_MomentAdapter.MomentViewHolder momentViewHolder) {
        this.adapter = seventeenMomentAdapter;
        this.moment = moment;
        this.holder = momentViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Sends the opposite of the row's shown state; holder.liked stays unchanged here until
        // LikeCallback handles the reply.
        UserApi.likeMoment(this.moment.getId(), !this.holder.liked, new LikeCallback(this));
    }
}
