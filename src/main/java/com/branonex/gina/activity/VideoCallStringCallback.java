/*
 * File callback for the video call activity that keeps the activity and a string value given at
 * construction.
 */
package com.branonex.gina.activity;

import com.branonex.gina.utils.FileUtils;

public final class VideoCallStringCallback implements FileUtils.FileCallback {
    public final Seventeen_VideoCallActivity activity;
    public final String value;
    public VideoCallStringCallback(Seventeen_VideoCallActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }
}
