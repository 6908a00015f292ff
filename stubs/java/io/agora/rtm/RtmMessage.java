// Stand-in for Agora RTM SDK (io.agora.rtm.RtmMessage), written from the app's calls
// (im/RtmManager, im/RtmClientHandler): a text peer message. Made by RtmClient.createMessage()
// or, for incoming messages, by RtmTestHook.deliverPeerMessage.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "RtmMessage{text=" + text + "}";
    }
}
