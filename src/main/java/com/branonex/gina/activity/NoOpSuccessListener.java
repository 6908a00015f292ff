/*
 * Play services task success listener for a Void result that takes no action.
 */
package com.branonex.gina.activity;

import com.google.android.gms.tasks.OnSuccessListener;

class NoOpSuccessListener implements OnSuccessListener<Void> {
    NoOpSuccessListener(Seventeen_MainActivity.TaskHandler taskHandler) {
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
