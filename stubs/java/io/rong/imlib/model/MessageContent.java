// Stand-in for RongCloud IM 5.x (io.rong.imlib.model.MessageContent), written from the app's
// calls (im/RongCloudHelper) and from how its own message types (bean.msg.*, registered with
// RongIMClient.registerMessageType and tagged with @MessageTag) plug into it:
//  - a subclass implements encode() (its wire bytes, JSON by convention) and may offer a
//    constructor taking those bytes (used by RongTestHook.deliverEncodedMessage to decode);
//  - userInfo and extra travel with every message; getJSONUserInfo/parseJsonToUserInfo are
//    helpers for putting userInfo into and out of the JSON.
// Parcelable with default members (writes encode()'s bytes) so subclasses may, but need not,
// override describeContents/writeToParcel.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;
    private String extra;

    public MessageContent() {
    }

    /** For subclasses' decoding constructors; the base keeps nothing from the bytes. */
    public MessageContent(byte[] data) {
    }

    /** The wire form of this message. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** userInfo as {"id","name","portrait","extra"}, or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                json.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
            if (!TextUtils.isEmpty(userInfo.getExtra())) {
                json.put("extra", userInfo.getExtra());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** The message's own fields in json, plus extra and user when set, as UTF-8 bytes. */
    protected byte[] withExtraAndUser(JSONObject json) {
        try {
            if (extra != null) {
                json.put("extra", extra);
            }
            JSONObject user = getJSONUserInfo();
            if (user != null) {
                json.put("user", user);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Reverse of getJSONUserInfo; null when the object has no "id". */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null || TextUtils.isEmpty(json.optString("id"))) {
            return null;
        }
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(json.optString("id"), json.optString("name"),
                TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        if (json.has("extra")) {
            info.setExtra(json.optString("extra"));
        }
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
