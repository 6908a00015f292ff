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

            // The file is created before the body is written, so if writing fails, an empty file
            // remains and is later treated as cached.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "70 saveFile: erro =  " + e.getMessage());

                }
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(response.body().bytes());
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileUtils", "81 saveFile: erro =  " + e.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "86 saveFile: erro =  " + e.getMessage());
        } finally {
            // Runs on every outcome. fetchFile then finds the file on disk and reads it instead of
            // downloading again.
            FileUtils.fetchFile(fileName, callback);
        }

    }
}
