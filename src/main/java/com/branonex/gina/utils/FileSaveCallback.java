package com.branonex.gina.utils;

import android.util.Log;

import com.branonex.gina.base.BaseApplication;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * OkHttp callback that writes the downloaded body into the cache directory, then passes the file
 * name back to FileUtils.fetchFile.
 */
class FileSaveCallback implements Callback {
    final String fileName;
    final FileUtils.FileCallback callback;

    FileSaveCallback(FileUtils fileUtils, String fileName, FileUtils.FileCallback callback) {
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response response) throws IOException {
        boolean saved = false;

        try {
            String path = FileUtils.getCacheDirectory(BaseApplication.getApp());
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

            // The file is created before the body is written, so if writing fails, it is deleted
            // again.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "70 saveFile: erro =  " + e.getMessage());

                }
            }
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response.code());
                }
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(response.body().bytes());
                } finally {
                    fos.close();
                }
                saved = true;
            } catch (Exception e) {
                file.delete();
                e.printStackTrace();
                Log.e("FileUtils", "81 saveFile: erro =  " + e.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "86 saveFile: erro =  " + e.getMessage());
        } finally {
            // A saved file is read back through fetchFile, which finds it on disk instead of
            // downloading again. Otherwise "" is handed on uncached, so the call screen's animation
            // failure listener drops this gift and its queue goes on.
            if (saved) {
                FileUtils.fetchFile(fileName, callback);
            } else {
                FileUtils.dispatch("", callback);
            }
        }

    }
}
