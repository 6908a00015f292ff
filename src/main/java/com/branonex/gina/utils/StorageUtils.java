package com.branonex.gina.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local file lookups: the file behind an image reference, and the small text files FileUtils2
 * writes (e.g. the sent-message count).
 */
public class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The local file path for url: a plain path as it is, a file:// uri as its path, a content://
     * uri copied to the cache first. Null when a content uri cannot be read.
     */
    public static String getImagePath(String url, Context context) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return url;
        }
        File out = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /** The text FileUtils2.writeStringToFile stored under name ("" if none). */
    public static String getString(Context context, String name) {
        return FileUtils2.readFileText(context, name);
    }
}
