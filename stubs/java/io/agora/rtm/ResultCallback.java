// Stand-in for Agora RTM SDK (io.agora.rtm.ResultCallback), written from the app's calls
// (im/RtmManager, activity/Seventeen_VideoCallActivity): the async result of an RTM call.
// The in-memory stand-in calls it synchronously, on the caller's thread.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
