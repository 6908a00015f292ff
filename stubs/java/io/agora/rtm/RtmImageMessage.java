// Stand-in for Agora RTM SDK (io.agora.rtm.RtmImageMessage), written from the app's calls
// (im/RtmClientHandler, which only names it as a callback parameter). The stand-in never
// produces image messages.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage() {
    }
}
