package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

/**
 * An anchor's virtual (AIA) video call offer: the URL of the video to play; the caller is the userInfo.
 */
@MessageTag(value = "GN:VideoCallMsg", flag = MessageTag.NONE)
public class Seventeen_VideoCallMessage extends Seventeen_LinkMessage {

    public Seventeen_VideoCallMessage() {
        super("url");
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_VideoCallMessage(byte[] data) {
        super("url", data);
    }

    public String getUrl() {
        return getLink();
    }
}
