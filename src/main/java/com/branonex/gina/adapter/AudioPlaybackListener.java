/*
 * Relays playback events for one chat row. Start, stop, completion and error each set the app-wide
 * BaseApplication.isAudioPlaying flag and ask the row's adapter to rebind that position, so the
 * row redraws with the new playing state. Progress reports are ignored.
 */
package com.branonex.gina.adapter;

import android.net.Uri;
import android.util.Log;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.audio.AudioPlayer;

class AudioPlaybackListener implements AudioPlayer.AudioPlayListener {
    final ChatRecordItemDelegate holder;
    final int position;
    /**
     * The position is fixed at construction, so every rebind targets the index the row had when
     * this listener was made, even if the list shifts later.
     */
    AudioPlaybackListener(ChatRecordItemDelegate chatRecordItemDelegate, int i) {
        this.holder = chatRecordItemDelegate;
        this.position = i;
    }

    @Override
    public void onStop(Uri uri) {
        // The flag is set before the rebind so the redraw started by notifyItemChanged reads the
        // updated state.
        BaseApplication.isAudioPlaying = false;
        Log.d("Chat_Audio", "onStop: 点击停止播放语音，停止gif动画 ");
        holder.chatAdapter.notifyItemChanged(position);
    }

    @Override
    public void onComplete(Uri uri) {
        BaseApplication.isAudioPlaying = false;
        Log.d("Chat_Audio", "onComplete: 播放完成，停止gif动画");
        holder.chatAdapter.notifyItemChanged(position);
    }

    @Override
    public void onStart(Uri uri) {
        BaseApplication.isAudioPlaying = true;
        Log.d("Chat_Audio", "onStart: 点击播放语音，加载gif动画 ");
        holder.chatAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError() {
        BaseApplication.isAudioPlaying = false;
        Log.d("Chat_Audio", "onError: 播放错误，停止gif动画");
        holder.chatAdapter.notifyItemChanged(position);
    }

    @Override
    public void onProgress(Uri uri, int i, int i2) {

    }

    @Override
    public boolean canAutoResume() {
        return true;
    }
}
