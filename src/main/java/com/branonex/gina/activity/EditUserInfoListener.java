package com.branonex.gina.activity;

import com.branonex.gina.utils.takephoto.TakePhotoCallback;

/**
 * Ties photo results to one user info editing activity.
 */
public final class EditUserInfoListener implements TakePhotoCallback {
    public final Seventeen_EditUserInfoActivity activity;
    public EditUserInfoListener(Seventeen_EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
