package com.branonex.gina.utils.takephoto;

/**
 * Receives the photo the user picked for a chat message, as a local file path.
 */
public interface TakePhotoListener {
    void onPhotoPicked(String path);
}
