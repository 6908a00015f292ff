package com.branonex.gina.bean.msg;

/**
 * The JSON body of a system text message: {"content": text, "contentType": type}; type 20 means
 * the user's data changed on the server.
 */
public class Seventeen_SystemMsg {
    private String content;
    private int contentType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
