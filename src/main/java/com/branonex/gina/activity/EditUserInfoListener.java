/*
 * Photo-picker callback that reads the picked file fully into a ByteString and hands it to the
 * activity's uploadPhoto.
 */
package com.branonex.gina.activity;

import com.branonex.gina.utils.takephoto.TakePhotoCallback;

public final class EditUserInfoListener implements TakePhotoCallback {
    public final Seventeen_EditUserInfoActivity activity;
    public EditUserInfoListener(Seventeen_EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /** Uploads the picked photo as the new avatar. */
    @Override
    public void onPhotoPicked(String path) {
        // Try-with-resources closes the stream on both paths. If opening or reading fails,
        // uploadPhoto is not called, and the user gets a short toast instead.
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            activity.uploadPhoto(com.google.protobuf.ByteString.readFrom(in));
        } catch (java.io.IOException e) {
            android.util.Log.d("EditUserInfoListener", "onPhotoPicked: " + e.getMessage());
            android.widget.Toast.makeText(activity, com.branonex.gina.R.string.photo_read_failed, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
