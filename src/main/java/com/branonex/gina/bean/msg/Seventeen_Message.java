package com.branonex.gina.bean.msg;

/**
 * The envelope of an RTM peer message: {"message": body}.
 */
public class Seventeen_Message {
    private Seventeen_RTMGiftMessage message;

    public Seventeen_Message(Seventeen_RTMGiftMessage message) {
        this.message = message;
    }

    public Seventeen_RTMGiftMessage getMessage() {
        return message;
    }
}
