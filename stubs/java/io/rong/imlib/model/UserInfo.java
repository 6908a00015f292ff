// Stand-in for RongCloud IM 5.x (io.rong.imlib.model.UserInfo), written from the app's calls
// (im/RongCloudHelper, Seventeen_MainActivity, StartCallRunnable, bean/Seventeen_AiaMsgData):
// the sender info carried in a MessageContent. Plain value holder.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", name=" + name + ", portraitUri=" + portraitUri
                + ", extra=" + extra + "}";
    }
}
