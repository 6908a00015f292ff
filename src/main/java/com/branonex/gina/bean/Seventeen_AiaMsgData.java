/*
 * Holds a UserInfo and a video URL string. Both are set in the constructor and have getters only,
 * so neither can change after construction.
 */
package com.branonex.gina.bean;

import io.rong.imlib.model.UserInfo;

public class Seventeen_AiaMsgData {
    private UserInfo host;
    private String hostVideoUrl;

    public Seventeen_AiaMsgData(UserInfo host, String hostVideoUrl) {
        this.host = host;
        this.hostVideoUrl = hostVideoUrl;
    }

    public UserInfo getHost() {
        return host;
    }

    public String getHostVideoUrl() {
        return hostVideoUrl;
    }
}
