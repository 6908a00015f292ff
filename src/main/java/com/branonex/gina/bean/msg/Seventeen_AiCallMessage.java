package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

/**
 * An anchor's automatic (AIB) call request; the anchor is the userInfo.
 */
@MessageTag(value = "GN:AiCallMsg", flag = MessageTag.NONE)
public class Seventeen_AiCallMessage extends Seventeen_JsonMessage {

    public Seventeen_AiCallMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_AiCallMessage(byte[] data) {
        decode(data);
    }

    @Override
    public String toString() {
        return "Seventeen_AiCallMessage{userInfo=" + getUserInfo() + '}';
    }
}
