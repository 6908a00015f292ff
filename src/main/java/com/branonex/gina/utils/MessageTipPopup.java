/*
 * Shows a banner at the top of the screen for a newly received chat message, with avatar, nickname
 * and text. Tapping it opens the chat with the sender, and it hides itself after 5 s. The
 * constructor itself decides whether to show the banner and then shows it. Messages older than one
 * second, and senders already marked in BaseApplication.longFlags, get no banner.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.view.CircleImageView_Stroke;

public class MessageTipPopup extends PopupWindow {

    public MessageTipPopup(Context context, Seventeen_MessageRecord messageRecord) {
        super(context);
        long targetId = messageRecord.getTargetId();
        long now = System.currentTimeMillis();
        long time = messageRecord.getMessageTime();
        // Times are in milliseconds. A message 1500 ms old returns here, before any content is
        // set, so no banner appears.
        if (now - time > 1000) return;
        // Once a target is flagged, later messages from that target get no banner while the flag
        // remains.
        if (BaseApplication.longFlags.get(targetId) != null) return;
        // new Handler() binds to the calling thread's looper, so the constructor must run on a
        // looper thread. Because the flag is set 800 ms later, a second message from the same
        // target within that window can still show a banner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseApplication.longFlags.put(targetId, true);
            }
        }, 800);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_message_tip_popup, null);
        this.setContentView(view);
        this.setAnimationStyle(R.style.popup_top_anim);
        // Not focusable, so input keeps going to the activity below.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        CircleImageView_Stroke imageView = view.findViewById(R.id.item_conversation_user_logo);
        TextView nick_name = view.findViewById(R.id.item_conversation_user_nickname);
        TextView user_message = view.findViewById(R.id.item_conversation_content);
        Glide.with(context).load(messageRecord.getUserLogo()).placeholder(R.mipmap.icon_default_head_nv).error(R.mipmap.icon_default_head_nv).into(imageView);
        nick_name.setText(messageRecord.getNickName());
        user_message.setText(messageRecord.getLastMessage());
        TopTipsLayout topTipsLayout = view.findViewById(R.id.topTipsLayout);
        // Shown from the constructor, so callers only need to create the object.
        this.showAtLocation(view, Gravity.TOP, 0, 0);
        topTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras carry the sender's avatar, id and nickname to the chat screen.
                Intent intent = new Intent(context, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", messageRecord.getUserLogo());
                intent.putExtra("extra_uid", messageRecord.getTargetId());
                intent.putExtra("extra_nick_name", messageRecord.getNickName());
                context.startActivity(intent);
                dismiss();
            }
        });
        topTipsLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // After 5000 ms, starts the 300 ms hide animation and dismisses.
        topTipsLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                topTipsLayout.animateHide(300);
                dismiss();
            }
        }, 5000);
    }

}
