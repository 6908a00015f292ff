/*
 * Handles the video-call button for one anchor, using the outer card's context. It starts the
 * video-call activity with a type extra and the anchor id as a string, but only when
 * CommonUtils.canCallAnchor allows it.
 */
package com.branonex.gina.view.stack;

import android.content.Intent;
import android.view.View;

import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.utils.CommonUtils;

import pb.Usertype;

class VideoCallClickListener implements View.OnClickListener {

        final AnchorCardItem.AnchorAdapter adapter;
        final Usertype.AnchorInfo anchor;

        VideoCallClickListener(AnchorCardItem.AnchorAdapter adapter, Usertype.AnchorInfo anchor){
            this.adapter = adapter;
            this.anchor = anchor;
        }
        @Override
        public void onClick(View v) {
            // When the check fails, this method starts nothing.
            if (CommonUtils.canCallAnchor(adapter.cardItem.context, anchor)) {
                Intent intent = new Intent(adapter.cardItem.context, Seventeen_VideoCallActivity.class);
                intent.putExtra("extra_type", 1118481);
                // The id is sent as text, so id 42 becomes "42", matching ChatClickListener.
                StringBuilder uid = new StringBuilder();
                uid.append(anchor.getId());
                intent.putExtra("extra_uid", uid.toString());
                adapter.cardItem.context.startActivity(intent);
            }
        }
    };
