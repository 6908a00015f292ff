package com.branonex.gina.utils.takephoto;

/**
 * Receives the photo the user picked for the profile, as a local file path.
 */
public interface TakePhotoCallback {
    void onPhotoPicked(String path);
}
