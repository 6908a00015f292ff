package com.branonex.gina.utils.takephoto;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.branonex.gina.utils.StorageUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets the user pick an image from the device (the system's content picker) and hands its local
 * copy's path to the caller. Nothing is delivered when the user backs out.
 */
public class PhotoPicker {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PhotoPicker() {
    }

    /** Picks a photo to send in a chat. */
    public static void selectPhoto(Activity activity, TakePhotoListener listener) {
        pick(activity, listener::onPhotoPicked);
    }

    /** Picks a photo for the profile picture. */
    public static void showPicker(Activity activity, TakePhotoCallback callback) {
        pick(activity, callback::onPhotoPicked);
    }

    private interface PathReceiver {
        void receive(String path);
    }

    private static void pick(final Activity activity, final PathReceiver receiver) {
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "photo_picker_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.GetContent(),
                (Uri uri) -> {
                    launcher[0].unregister();
                    if (uri == null) {
                        return;
                    }
                    String path = StorageUtils.getImagePath(uri.toString(), activity);
                    if (path != null) {
                        receiver.receive(path);
                    }
                });
        launcher[0].launch("image/*");
    }
}
