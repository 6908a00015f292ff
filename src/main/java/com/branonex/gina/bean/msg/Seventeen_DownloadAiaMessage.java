package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

/**
 * Asks the app to pre-download an anchor video; content is its URL.
 */
@MessageTag(value = "GN:DownloadAiaMsg", flag = MessageTag.NONE)
public class Seventeen_DownloadAiaMessage extends Seventeen_LinkMessage {

    public Seventeen_DownloadAiaMessage() {
        super("content");
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_DownloadAiaMessage(byte[] data) {
        super("content", data);
    }

    public String getContent() {
        return getLink();
    }
}
