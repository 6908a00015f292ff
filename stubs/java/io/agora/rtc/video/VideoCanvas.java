// Stand-in for Agora RTC SDK 3.x (io.agora.rtc.video.VideoCanvas), written from the app's
// calls (activity/Seventeen_VideoCallActivity). A plain holder of the view, render mode and
// uid handed to RtcEngine.setupLocal/RemoteVideo; nothing is rendered.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view) {
        this(view, RENDER_MODE_HIDDEN, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "VideoCanvas{view=" + view + ", renderMode=" + renderMode + ", uid=" + uid + "}";
    }
}
