// Stand-in for Agora RTM SDK (io.agora.rtm.ErrorInfo), written from the app's calls
// (im/RtmManager, activity/Seventeen_VideoCallActivity): an error code plus description,
// passed to ResultCallback.onFailure by the in-memory RtmClient / RtmCallManager.
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode) {
        this(errorCode, "");
    }

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + errorCode + ", description=" + errorDescription + "}";
    }
}
