/*
 * Downloads a URL into a "seventeendownload" folder under the app's external files directory,
 * naming the file after the URL's last path segment, through one lazily created OkHttpClient.
 * download enqueues an asynchronous call, so its callbacks run on OkHttp's worker thread. If the
 * final file already exists, its path is returned at once without reading the body. Otherwise the
 * body is streamed into a "temp_" file while percent progress is reported, then renamed to the
 * final name, so an unfinished download never has the final name. deleteRecursively and renameFile
 * serialize on a shared static LOCK.
 */
package com.branonex.gina.utils;

import android.text.TextUtils;

import com.branonex.gina.base.BaseApplication;

import shared.helper.text.util.StringBuilderHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * volatile lets the double-checked locking in getInstance see only a fully constructed
     * instance.
     */
    private static volatile FileDownloader instance;
    private OkHttpClient httpClient;
    private static final byte[] LOCK = new byte[0];

    private FileDownloader() {
        httpClient = new OkHttpClient.Builder().build();
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * A null URL returns silently and no callback method is called.
     */
    public void download(String url, DownloadCallback callback) {
        if (url == null) {
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        Call call = httpClient.newCall(request);//异步下载
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure2();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long total = 0;
                float current = 0f;
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                String filePath = BaseApplication.getApp().getExternalFilesDir(null).getAbsolutePath() + "/seventeendownload";
                File f = new File(filePath);
                if (!f.mkdirs()) f.createNewFile();
                // The name is everything after the last "/", so a URL ending in /files/app.apk
                // gives temp_app.apk here and app.apk below.
                String downloadTempFilePath = StringBuilderHelper.newStringBuilder(f.getAbsolutePath()).append(File.separator).append("temp_").append(url.substring(url.lastIndexOf("/") + 1)).toString();
                String downloadFilePath = StringBuilderHelper.newStringBuilder(f.getAbsolutePath(), File.separator).append(url.substring(url.lastIndexOf("/") + 1)).toString();


                // Despite its name this is the final file; if it exists, an earlier download
                // completed and the response is closed unread.
                File temp = new File(downloadFilePath);
                if (temp.exists()) {
                    // 下载过 以后台下载为主 不会重复下载
                    response.close();
                    callback.onSuccess(downloadFilePath);
                    return;
                }
                try {
                    // Clears a leftover temp file from an earlier interrupted attempt before
                    // writing a new one.
                    deleteRecursively(downloadTempFilePath);
                    File file;
                    if (!response.isSuccessful()) {
                        response.close();
                        callback.onFailure2();
                        return;
                    }
                    is = response.body().byteStream();
                    total = response.body().contentLength();
                    file = new File(downloadTempFilePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Progress is recomputed after each chunk of up to 2048 bytes as sum / total ×
                    // 100; 4096 of 8192 bytes reports 50.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        current = sum * 1.0f / total * 100;
                        callback.onProgress((int) current);
                    }
                    fos.flush();
                    // The rename happens only after the whole body has been written and flushed.
                    renameFile(downloadTempFilePath, downloadFilePath);
                    callback.onSuccess(downloadFilePath);
                } catch (Exception e) {
                    // Any exception in the streaming, including one thrown by a callback, reports
                    // failure; the finally block closes both streams and ignores close errors.
                    callback.onFailure2();
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e1) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e1) {
                        }
                }
            }
        });
    }

    /**
     * Returns true for an empty path or a missing file, and the delete result for a plain file. A
     * directory's children are deleted first, ignoring their results, and then the directory
     * itself, which fails if anything remains. The recursive call re-enters LOCK, which Java
     * monitors allow.
     */
    public static boolean deleteRecursively(String filePath) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(filePath)) {
                return true;
            }
            File f = new File(filePath);
            if (!f.exists()) {
                return true;
            }
            if (f.isFile()) {
                return f.delete();
            }
            if (!f.isDirectory()) {
                return false;
            }

            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    } else if (file.isDirectory()) {
                        deleteRecursively(file.getAbsolutePath());
                    }
                }
            }
            return f.delete();
        }
    }

    /**
     * Returns false when the source is missing, otherwise File.renameTo's result.
     */
    public static boolean renameFile(String oldFilePath, String newFilePath) {
        synchronized (LOCK) {
            File oldFile = new File(oldFilePath);
            File newFile = new File(newFilePath);
            if (!oldFile.exists()) {
                return false;
            }
            return oldFile.renameTo(newFile);
        }
    }

    /**
     * onFailure2 covers transport errors, non-2xx responses and exceptions while streaming;
     * onSuccess gets the final file path; onProgress gets a whole percentage.
     */
    public interface DownloadCallback {
        void onFailure2();

        void onSuccess(String path);

        void onProgress(int progress);
    }
}
