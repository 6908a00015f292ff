// Stand-in for RongCloud IM 5.x (io.rong.message.ImageMessage), written from the app's calls
// (im/RongCloudHelper): an image message whose image is already uploaded (the app sets the
// remote URL with setMediaUrl). No upload, no thumbnail. encode()/ImageMessage(byte[]) use a
// JSON object {"imageUri","extra","user"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {

    private Uri mediaUrl;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String uri = json.optString("imageUri");
            mediaUrl = TextUtils.isEmpty(uri) ? null : Uri.parse(uri);
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not an ImageMessage: " + e.getMessage(), e);
        }
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** The uploaded image's URL (the one given to setMediaUrl). */
    public Uri getRemoteUri() {
        return mediaUrl;
    }

    /**
     * Only imageUri, extra and user go into the JSON here; the SDK's ImageMessage also writes a
     * base64 thumbnail under "content", so thumbnails are lost both when encoding here and when
     * decoding the SDK's bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (mediaUrl != null) {
                json.put("imageUri", mediaUrl.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return withExtraAndUser(json);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source.createByteArray());
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

    @Override
    public String toString() {
        return "ImageMessage{remoteUri=" + mediaUrl + ", extra=" + getExtra() + ", user=" + getUserInfo() + "}";
    }
}
