// Stand-in for Agora RTM SDK (io.agora.rtm.RtmFileMessage), written from the app's calls
// (im/RtmClientHandler, which only names it as a callback parameter). The stand-in never
// produces file messages.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    RtmFileMessage() {
    }
}
