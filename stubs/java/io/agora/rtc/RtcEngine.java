// Stand-in for Agora RTC SDK 3.x (io.agora.rtc.RtcEngine), written from the app's calls
// (im/RtcEngineThread, base/BaseActivity_Seventeen, activity/Seventeen_VideoCallActivity).
// The real engine is a native media engine (camera capture, encoding, network). This one
// only records what the app asked for: no capture, no media, no network, no remote side.
// joinChannel only records the channel: no callback is raised by the engine itself, not
// even onJoinChannelSuccess (the app's handler for it does nothing). A test plays the
// engine/remote side by calling getEventHandler().onJoinChannelSuccess/onUserJoined/... .
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;

    private boolean videoEnabled;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private String channelName;
    private String token;
    private int uid;
    private VideoEncoderConfiguration encoderConfiguration;
    private CameraCapturerConfiguration cameraConfiguration;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;

    protected RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /** Throws, like the real SDK, when no app id is given. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtcEngine(context, appId, handler);
    }

    /** A plain SurfaceView; nothing is ever drawn into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    /** Records the channel, token and uid; raises no callback. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2; // invalid argument
        }
        this.token = token;
        this.channelName = channelName;
        this.uid = optionalUid;
        return 0;
    }

    public int leaveChannel() {
        channelName = null;
        token = null;
        remoteCanvas = null;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        cameraConfiguration = config;
        if (config != null && config.cameraDirection != null) {
            frontCamera = config.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        }
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    // ---- stand-in only: read-back for tests ----

    public IRtcEngineEventHandler getEventHandler() {
        return handler;
    }

    /** The joined channel, or null when not in a channel. */
    public String getChannelName() {
        return channelName;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return encoderConfiguration;
    }

    public VideoCanvas getLocalVideoCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteVideoCanvas() {
        return remoteCanvas;
    }
}
