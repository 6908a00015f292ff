/*
 * Play services task failure listener that takes no action on the exception it receives.
 */
package com.branonex.gina.activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class NoOpFailureListener implements OnFailureListener {
    NoOpFailureListener(Seventeen_MainActivity.TaskHandler taskHandler) {
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
    }
}
