// Stand-in for Aliyun player SDK (com.aliyun.player.source.UrlSource), written from the app's
// calls (Kotlin `source.uri = url` in view/aliyun/*). Plain holder of the media URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
