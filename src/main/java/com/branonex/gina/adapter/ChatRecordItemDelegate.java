/*
 * Binds chat list rows whose record has chat type 0, filling the shared item_list_chat layout
 * according to the record's chat mode: 0 text, 1 picture, 2 picture from extra with the gift area
 * shown, 3 icon plus text, 4 invite, 5 voice. Each convert call first decides whether to show a
 * timestamp by comparing the record with the one before it in the shared records list. It then
 * switches between a system layout and a normal layout with an avatar, and fills the views for
 * that mode. Clicks go to an optional listener set through setOnItemContentClickListener. Voice
 * rows read and write lastPlayedPosition and the global BaseApplication.isAudioPlaying flag to
 * pick an animated or a static icon.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.adapter.base.ItemViewDelegate;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.RoundedCornersTransformation;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;

import java.util.List;

/**
 * 聊天界面接收消息的item的加载类
 */
public class ChatRecordItemDelegate implements ItemViewDelegate {

    /**
     * Used for Glide loads, for date formatting and for starting audio playback.
     */
    private Context   context;
    /**
     * The list the adapter shows; convert reads position - 1 from it to find the previous message,
     * so its order must match the adapter positions.
     */
    private List<Seventeen_ChatRecord> records;
    /**
     * Stays null until setOnItemContentClickListener is called, so every click handler checks it
     * before calling it.
     */
    private Seventeen_ChatAdapter.ItemContentClickListener  itemClickListener;

    Seventeen_ChatAdapter  chatAdapter;

    /**
     * Keeps the records list by reference, so later changes to it are seen by convert without a
     * new delegate.
     */
    public ChatRecordItemDelegate(Context context, List<Seventeen_ChatRecord> records, Seventeen_ChatAdapter  chatAdapter) {
        this.context = context;
        this.records = records;
        this.chatAdapter     = chatAdapter;
    }

    @Override
    public int getItemViewLayoutId() {
        // Every chat mode uses this one layout and shows or hides its sub-views per record.
        return R.layout.item_list_chat;
    }
    /**
     * Casts without checking, so the adapter must only pass Seventeen_ChatRecord items; the row is
     * claimed when the chat type is 0.
     */
    @Override
    public boolean isForViewType(Object item, int position) {
        Seventeen_ChatRecord record = (Seventeen_ChatRecord) item;
        return isTextRecord(record);
    }

    /**
     * -1 means no voice row of this delegate has been tapped yet; it is set in the voice click
     * handler and read when voice rows are bound again.
     */
    private int lastPlayedPosition = -1; // 记录上一次播放的音频消息的位置

    /**
     * Rows are recycled, so each mode branch sets visibility and listeners explicitly for the
     * views it uses instead of relying on defaults.
     */
    @Override
    public void convert(Seventeen_ViewHolder holder, Object item, int position) {

        Seventeen_ChatRecord record = (Seventeen_ChatRecord) item;

        //根据item 的位置来判断是否需要显示时间
        if (records != null && records.size() > 1 && position > 0){ //如果有两条以上消息，从第二个消息开始，才可以和上一条消息对比时间

            //拿到当前记录的前一条聊天记录
            Seventeen_ChatRecord record_forward    = records.get(position - 1);

            // 3*60*1000 is 180000 ms. For example, a previous message at 0 ms and this one at
            // 181000 ms give a gap above the limit, so the time is shown; a gap of exactly 180000
            // ms hides it.
            if ((record.getMessageTime() - record_forward.getMessageTime()) > 3*60*1000){
                //大于3分钟就显示时间
                holder.setVisible(R.id.chat_receive_time, View.VISIBLE);
            }else {
                holder.setVisible(R.id.chat_receive_time, View.GONE);
            }

        }else {
            // The first row, or a list with one record or a null list, always shows its time.
            holder.setVisible(R.id.chat_receive_time, View.VISIBLE);
        }

        // The text is set even when the view is hidden, so it is already correct when a rebind
        // makes it visible.
        holder.setText(R.id.chat_receive_time, DateUtils.formatChatTime(context, record.getMessageTime()));

        // A target id of 9999 is treated as a system message: the system area replaces the avatar
        // row and no portrait click is bound.
        if (record.getTargetId() == 9999){
            // 系统消息
            holder.setVisible(R.id.chat_system_rtl, View.VISIBLE);
            holder.setVisible(R.id.chat_one_rtl,     View.GONE);

        }else {

            holder.setVisible(R.id.chat_system_rtl, View.GONE);
            holder.setVisible(R.id.chat_one_rtl, View.VISIBLE);

            // The default header image covers both the loading period and a failed or empty logo
            // load.
            Glide.with(context)
                .load(record.getChatLogo())
                .placeholder(R.mipmap.img_header_default_1)
                .error(R.mipmap.img_header_default_1)
                .into((ImageView) holder.getView(R.id.chat_receive_portrait));

            //点击聊天用户头像，跳转其个人主页
            holder.setOnClickListener(R.id.chat_receive_portrait, (v)->{
                // Passes the target id cast to int, so ids beyond the int range are truncated.
                if(itemClickListener != null){
                    itemClickListener.onPositionClick((int) record.getTargetId());
                }
            });
        }
        // Modes other than 0 to 5 match no case and leave the views as the recycled row had them.
        switch (record.getChatMode()){
            case 0:
                //文本
                holder.setVisible(R.id.chat_receive_container_txt, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_invite, View.GONE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                holder.setVisible(R.id.chat_receive_image, View.GONE);
                holder.setVisible(R.id.chat_receive_container_fl, View.GONE);
                holder.setVisible(R.id.chat_receive_color_view, View.GONE);
                // The message is written both to the normal bubble and to the system text view, so
                // either layout shows it.
                holder.setText(R.id.chat_receive_content_f, record.getMessage());
                holder.setText(R.id.chat_receive_sys_context, record.getMessage());
                holder.setTextIsSelectable(R.id.chat_receive_content_f, true);
                // Clears any click listener a recycled voice or invite row left on the bubble.
                holder.getView(R.id.chat_receive_container_txt).setOnClickListener(null);

                break;
            case 1:
                //图片
                holder.setVisible(R.id.chat_one_rtl, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_container_txt, View.GONE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                holder.setVisible(R.id.chat_receive_container_fl, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_gift_rtl, View.GONE);
                holder.setVisible(R.id.chat_receive_color_view, View.GONE);

                // For mode 1 the message holds the picture address, which Glide loads into this
                // view.
                ImageView imageView         = holder.getView(R.id.chat_receive_picture);

                int default_forward_pic = R.mipmap.img_goto;
                // The same placeholder is used while loading and on error, and the transformation
                // rounds the picture's corners with the value 8.
                Glide.with(context)
                    .load(record.getMessage())
                    .skipMemoryCache(false)
                    .transform(new RoundedCornersTransformation(8))
                    .error(default_forward_pic)
                    .placeholder(default_forward_pic)
                    .into(imageView);

                // The click reports position, mode and message so the listener can open the
                // picture.
                holder.setOnClickListener(R.id.chat_receive_container_fl, (v)->{
                    if(itemClickListener != null){
                        itemClickListener.onSubItemClick(position, record.getChatMode(), record.getMessage());
                    }
                });
                break;

            // Like mode 1 but the picture comes from extra and the gift area is shown; no
            // placeholder or error image is set.
            case 2:

                holder.setVisible(R.id.chat_one_rtl, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_container_txt, View.GONE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                holder.setVisible(R.id.chat_receive_container_fl, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_gift_rtl, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_color_view, View.GONE);
                Glide.with(context)
                        .load(record.getExtra())
                        .skipMemoryCache(false)
                        .transform(new RoundedCornersTransformation(8))
                        .into((ImageView) holder.getView(R.id.chat_receive_picture));

                // The click still passes message, not extra, to the listener.
                holder.setOnClickListener(R.id.chat_receive_container_fl, (v)->{
                    if(itemClickListener != null){
                        itemClickListener.onSubItemClick(position, record.getChatMode(), record.getMessage());
                    }
                });
                break;

            // Shows the small icon beside the text, loaded from extra, and keeps the text bubble.
            case 3:

                holder.setVisible(R.id.chat_receive_container_fl, View.GONE);
                holder.setVisible(R.id.chat_receive_container_txt, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_image, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_color_view, View.GONE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);

                Glide.with(context)
                        .load(record.getExtra())
                        .into((ImageView) holder.getView(R.id.chat_receive_image));
                holder.setText(R.id.chat_receive_content_f, record.getMessage());
                // Drops any listener left by a recycled row so this bubble is not clickable.
                holder.getView(R.id.chat_receive_container_txt).setOnClickListener(null);
                break;

            // An invite row shows a fixed background image and text that cannot be selected, so a
            // tap reaches the click listener.
            case 4:

                holder.setVisible(R.id.chat_receive_invite, View.GONE);
                holder.setVisible(R.id.chat_receive_container_fl, View.GONE);
                holder.setVisible(R.id.chat_receive_container_txt, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_image, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                holder.setVisible(R.id.chat_receive_color_view, View.GONE);

                holder.setImageResource(R.id.chat_receive_image, R.mipmap.chat_invite_bg);
                holder.setText(R.id.chat_receive_content_f, record.getMessage());
                holder.setTextIsSelectable(R.id.chat_receive_content_f, false);
                // The invite tap carries no position or data; onContentClick decides what to do.
                holder.setOnClickListener(R.id.chat_receive_container_txt, (v)->{
                    if(itemClickListener != null){
                        itemClickListener.onContentClick();
                    }
                });
                break;

            // For voice rows, message holds the audio address, extra the duration in whole seconds
            // and extra_one a heard flag.
            case 5:

                //语音
                holder.setVisible(R.id.chat_receive_invite, View.GONE);
                holder.setVisible(R.id.chat_receive_container_fl, View.GONE);
                holder.setVisible(R.id.chat_receive_container_txt, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_image, View.VISIBLE);
                holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);

                String disTime = record.getExtra();
                // A duration of "5" shows as 5" next to the icon.
                holder.setText(R.id.chat_receive_content_f, disTime + "\"");
                // The position is stored as a tag on this icon view.
                ImageView voiceImage = holder.getView(R.id.chat_receive_image);

                // 设置位置标签
                voiceImage.setTag(position);

                // The animated gif replaces the static icon only when this row was the last one
                // tapped and audio is still marked as playing; any other row gets the static icon,
                // which also resets a recycled row.
                Log.d("Chat_Audio", "此时是否在播放语音  BaseApplication.isAudioPlaying = " + BaseApplication.isAudioPlaying);
                // 判断是否为上一次播放的音频消息位置
                if (lastPlayedPosition == position && BaseApplication.isAudioPlaying) {
                    // 显示动画
                    holder.setVisible(R.id.chat_receive_gif, View.VISIBLE);
                    voiceImage.setVisibility(View.GONE);
                } else {
                    // 显示静态图片
                    holder.setVisible(R.id.chat_receive_gif, View.GONE);
                    voiceImage.setVisibility(View.VISIBLE);
                    voiceImage.setImageResource(R.mipmap.chat_right3);
                }

                //控制语音时长与它绑定的控件
                if (!TextUtils.isEmpty(disTime)){
                    // All ten duration bars are hidden first, so the cases below only need to turn
                    // on the first n - 1 bars.
                    holder.setVisible(R.id.chat_second_tow, View.GONE);
                    holder.setVisible(R.id.chat_second_two_center, View.GONE);
                    holder.setVisible(R.id.chat_second_two_right_center, View.GONE);
                    holder.setVisible(R.id.chat_second_two_right_right_center, View.GONE);
                    holder.setVisible(R.id.chat_second_six_center, View.GONE);
                    holder.setVisible(R.id.chat_second_seven_center, View.GONE);
                    holder.setVisible(R.id.chat_second_eight_center, View.GONE);
                    holder.setVisible(R.id.chat_third_center, View.GONE);
                    holder.setVisible(R.id.chat_four_center, View.GONE);
                    holder.setVisible(R.id.chat_five_center, View.GONE);
                    // extra must parse as an integer, or Integer.parseInt throws
                    // NumberFormatException. For example "4" shows three bars, from
                    // chat_second_tow to chat_second_two_right_center.
                    switch (Integer.parseInt(disTime)){

                        // A one-second clip shows no bar area at all.
                        case 1:  //1秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                            break;

                        case 2:  //2秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            break;

                        case 3:   //3秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            break;

                        case 4: //4秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            break;

                        case 5: //5秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            break;

                        case 6: //6秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            break;

                        case 7: //7秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_seven_center, View.VISIBLE);
                            break;

                        case 8: //8秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_seven_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_eight_center, View.VISIBLE);
                            break;

                        case 9: //9秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_seven_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_eight_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_third_center, View.VISIBLE);
                            break;

                        case 10: //10秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_seven_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_eight_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_third_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_four_center, View.VISIBLE);
                            break;

                        case 11: //11秒
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_tow, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_two_right_right_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_six_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_seven_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_second_eight_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_third_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_four_center, View.VISIBLE);
                            holder.setVisible(R.id.chat_five_center, View.VISIBLE);
                            break;

                        // Durations of 0, below 0 or above 11 also hide the bar area.
                        default:
                            holder.setVisible(R.id.chat_receive_voice_rtl, View.GONE);
                            break;

                    }
                }

                // 判断语音消息是否点击过
                if (!TextUtils.isEmpty(record.getExtra_one()) && record.getExtra_one().equals("0")){
                    // An extra_one of "0" marks the clip as not yet played, so the dot is shown;
                    // any other value, or an empty one, hides it.
                    holder.setVisible(R.id.chat_receive_color_view, View.VISIBLE);

                }else {
                    holder.setVisible(R.id.chat_receive_color_view, View.GONE);
                }

                // The address is captured once so the lambda uses this record's message even if
                // the row is later reused.
                String url = record.getMessage();

                holder.setOnClickListener(R.id.chat_receive_container_txt, (v)->{

                    // The remote address is used as the key into the per-user store; a non-empty
                    // stored value is a cached local file path and is played instead.
                    String path = url;
                    if (!TextUtils.isEmpty(path)){

                        //这里优先判断语音是否之前已经缓存过了
                        String localPath = UserStore.getInstance().getUserScopedString(path);

                        if (!TextUtils.isEmpty(localPath)){
                            Log.d("DownLoad_Data", "ChatRecevieItem 拿到下载成功的缓存路径 ");
                            path = localPath;
                        }

                        // 记录当前点击的位置
                        lastPlayedPosition = position;

                        //修改 数据
                        record.setExtra_one("1");
                        //更新
                        record.save();

                        // 正在播放则停止，否则开始播放
                        if (BaseApplication.isAudioPlaying) {
                            // A tap while any audio plays only stops it, even on a different row;
                            // a second tap is needed to play this clip.
                            BaseApplication.isAudioPlaying = false;
                            AudioPlayer.getInstance().stop();

                        }else {
                            Log.d("DownLoad_Data", "ChatRecevieItem 当前播放的路径是" + path);
                            // The listener gets this delegate and the tapped position, so playback
                            // events can be tied back to this row.
                            AudioPlayer.getInstance().play(context, Uri.parse(path),
                                    new AudioPlaybackListener(this, position));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Only chat type 0 is handled; other types are left to other delegates registered on the
     * adapter.
     */
    public boolean isTextRecord(Seventeen_ChatRecord record)
    {
        return (record.getChatType() == 0);
    }

    /**
     * May be called after rows are bound, because each click handler reads the field when the
     * click happens.
     */
    public void setOnItemContentClickListener(Seventeen_ChatAdapter.ItemContentClickListener itemClickListener){
        this.itemClickListener    = itemClickListener;
    }
}
