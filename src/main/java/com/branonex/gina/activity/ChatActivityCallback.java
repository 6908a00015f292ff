/*
 * Photo-picker listener that passes the picked file path, together with its activity, to the chat
 * activity's static sendImageChatRecord.
 */
package com.branonex.gina.activity;

import com.branonex.gina.utils.takephoto.TakePhotoListener;

public final class ChatActivityCallback implements TakePhotoListener {
    public final Seventeen_ChatActivity activity;
    public ChatActivityCallback(Seventeen_ChatActivity activity) {
        this.activity = activity;
    }

    /** Sends the picked photo as an image message. */
    @Override
    public void onPhotoPicked(String path) {
        Seventeen_ChatActivity.sendImageChatRecord(activity, path);
    }
}
