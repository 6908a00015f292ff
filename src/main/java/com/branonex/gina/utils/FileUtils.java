/*
 * Gets a file by URL and passes its contents, as a string, to the video call screen. fetchFile
 * names the file after the last path segment. If that name is already in the cache folder,
 * loadAndDispatch reads and dispatches it. Otherwise OkHttp downloads it in the background, and
 * FileSaveCallback saves it and calls fetchFile again. dispatch sends the text, together with the
 * callback's activity and value, to a GiftAnimationRunnable on the UI thread. getCacheDirectory
 * chooses where the cache folder lives.
 */
package com.branonex.gina.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.branonex.gina.activity.GiftAnimationRunnable;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.activity.VideoCallStringCallback;
import com.branonex.gina.base.BaseApplication;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    public interface FileCallback {
    }

    /**
     * Reads the whole file into a String using the platform default charset. Any failure leaves ""
     * and it still dispatches, so the callback is always reached. A missing file is first created
     * empty, which yields "".
     */
    private static void loadAndDispatch(String fileName, FileCallback callback) {

        String fileHex = "";
        try {
            String path = getCacheDirectory(BaseApplication.getApp());
            File folder = new File(path);
            if (!folder.exists()) {
                try {
                    folder.mkdirs();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            File file = new File(folder, fileName);

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            StringBuilder result = new StringBuilder("");
            try (FileInputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int hasRed = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((hasRed = in.read(buff)) > 0) {
                    bout.write(buff, 0, hasRed);
                }
                result.append(new String(bout.toByteArray()));
                fileHex = result.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileUtils", "185 saveFile: erro =  " + e.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "190 saveFile: erro =  " + e.getMessage());
        }
        dispatch(fileHex, callback);

    }

    /** Hands the content to the video call screen on its UI thread. */
    static void dispatch(String content, FileCallback callback) {
        // The callback must be a VideoCallStringCallback. Any other FileCallback fails the cast
        // and throws ClassCastException.
        Seventeen_VideoCallActivity activity = ((VideoCallStringCallback) callback).activity;
        String value = ((VideoCallStringCallback) callback).value;
        activity.runOnUiThread(new GiftAnimationRunnable(activity, content, value));
    }

    /**
     * A null or empty link does nothing, and the callback is never called.
     */
    public static void fetchFile(String linkNet, FileCallback callback) {
        if (!TextUtils.isEmpty(linkNet)) {
            // Keeps the text after the last "/", so "x/y/a.svga" gives "a.svga".
            String fileName = linkNet.substring(linkNet.lastIndexOf("/") + 1);
            try {
                String path = getCacheDirectory(BaseApplication.getApp());
                File folder = new File(path);
                if (!folder.exists()) {
                    try {
                        folder.mkdirs();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("FileUtils", "61 saveFile: erro =  " + e.getMessage());
                    }
                }
                File file = new File(folder, fileName);
                // Any existing file counts as cached, even an empty one.
                if (file.exists()) {
                    loadAndDispatch(fileName, callback);
                } else {
                    FileUtils fileUtils = new FileUtils();
                    String savedFileName = linkNet.substring(linkNet.lastIndexOf("/") + 1);
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(linkNet);
                    Request request = requestBuilder.build();
                    // When FileSaveCallback calls fetchFile again with the bare name "a.svga",
                    // lastIndexOf returns -1 and substring(0) keeps the whole name, so the saved
                    // file is found.
                    okHttpClient.newCall(request).enqueue(new FileSaveCallback(fileUtils, savedFileName, callback));
                }

            } catch (Exception e) {
                // Exceptions here are only logged, and no dispatch follows.
                Log.e("FileUtils", "getPath: erro =  " + e.getMessage());
            }
        }
    }

    @SuppressLint("SdCardPath")
    public static String getCacheDirectory(Context context) throws IOException {
        if (Build.VERSION.SDK_INT < 30) {
            boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            if (sdCardExist) {
                String path = Environment.getExternalStorageDirectory().toString() + "/DCIM";
                File dir = new File(path);
                if (dir.isDirectory() || dir.mkdirs()) {
                    sdCardExist = dir.canWrite();
                } else {
                    sdCardExist = false;
                }
            }
            if (sdCardExist) {
                return Environment.getExternalStorageDirectory().getCanonicalPath() + "/system_android_user";
            }
        }
        return context.getExternalFilesDir(null).getAbsolutePath() + "/system_android_user";
    }

}
