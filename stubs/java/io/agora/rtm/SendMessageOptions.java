// Stand-in for Agora RTM SDK (io.agora.rtm.SendMessageOptions), written from the app's calls
// (im/RtmManager.sendPeerMessage): plain option flags, only recorded with the sent message.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
