// Stand-in for RongCloud IM 5.x (io.rong.message.TextMessage), written from the app's calls
// (im/RongCloudHelper): a text message. encode()/TextMessage(byte[]) use a JSON object
// {"content","extra","user"} so a test can also deliver it in encoded form.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {

    private String content;

    public TextMessage() {
    }

    public TextMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            // Malformed JSON throws here in this stub, unlike RongCloud's TextMessage, which logs
            // the JSONException and returns a message with its fields unset.
            throw new IllegalArgumentException("not a TextMessage: " + e.getMessage(), e);
        }
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.setContent(text);
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content == null ? "" : content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return withExtraAndUser(json);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source.createByteArray());
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "TextMessage{content=" + content + ", extra=" + getExtra() + ", user=" + getUserInfo() + "}";
    }
}
