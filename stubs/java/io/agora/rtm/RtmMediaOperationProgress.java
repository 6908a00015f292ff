// Stand-in for Agora RTM SDK (io.agora.rtm.RtmMediaOperationProgress), written from the app's
// calls (im/RtmClientHandler, which only names it as a callback parameter). The stand-in
// never uploads or downloads media, so it never reports progress.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
