/*
 * Downscales images and reads and writes files under a single app storage directory. compressImage
 * decodes an image at reduced resolution and writes it again as a JPEG in the app cache. The four
 * read and write helpers each call getStorageDirectory first, create that directory and the target
 * file if either is missing, and then read or overwrite the file at the given relative path.
 * Failures are logged and turned into fallback results (the original path, null, an empty string,
 * or nothing written) rather than thrown, so callers must check the result instead of catching
 * exceptions.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils2 {

    public static String compressImage(String filePath, Context mContext) {
        // A null path is handed straight back, so the caller gets null instead of a new path.
        if (null == filePath) {
            Log.e("FileUtils", "save: 图片路径为空");
            return filePath;
        }
        try {
            File oldFile = new File(filePath);
            //把图片的尺寸取出来
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//只返回图片的尺寸
            // With inJustDecodeBounds set, decodeFile only fills outHeight and outWidth on options
            // and returns no pixels, so the real size is known without allocating the full bitmap.
            BitmapFactory.decodeFile(filePath,options);
            int original_height = options.outHeight;
            int original_width = options.outWidth;
            //定义一个比例：默认1
            int sampleSize = 1;
            //设定图片压缩到的高度
            final int REQUIRE_HEIGHT = 800;
            //设定图片压缩到的宽度
            final int REQUIRE_WIDTH = 480;
            //如果原始图片的尺寸，比要压缩到的尺寸大，则计算另一个比例
            if (original_height > REQUIRE_HEIGHT || original_width > REQUIRE_WIDTH) {
                //取高度和宽度中较小的比
                sampleSize = Math.round((float) original_height / (float) REQUIRE_HEIGHT);
                int sampleWidth = Math.round((float) original_width / (float) REQUIRE_WIDTH);
                // Each axis is rounded on its own and the smaller ratio wins, so the less
                // oversized side decides how far the image shrinks. Example: 4000 high by 3000
                // wide gives round(5.0)=5 and round(6.25)=6, so 5. 2000 by 300 gives round(2.5)=3
                // and round(0.625)=1, so 1. A ratio below 0.5 rounds to 0, which BitmapFactory
                // treats like 1.
                sampleSize = sampleSize < sampleWidth ? sampleSize : sampleWidth;
            }
            options.inSampleSize = sampleSize;
            // The same options object is reused, so inJustDecodeBounds must be cleared here or the
            // second decode would again return no bitmap.
            options.inJustDecodeBounds = false;
            //开始生成图片
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            File cacheDir = mContext.getCacheDir();
            String name = "small_" + oldFile.getName();
            // The copy goes into the cache directory under the source name with a small_ prefix.
            // Compressing the same file again therefore overwrites the earlier copy, and the bytes
            // are JPEG whatever extension the name carries.
            File file = new File(cacheDir, name);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 100 keeps JPEG compression at its lightest, so the size saving comes
                // from the sample size chosen above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            return file.getPath();
        } catch (Exception ex) {
            Log.e("FileUtils", "error", ex);
            // Every failure lands here, including decodeFile returning null for an unreadable
            // image and compress then being called on it, and the caller gets the original path
            // back.
            return filePath;
        }
    }

    /**
     * Below Android 11, the shared external storage root is used when storage is mounted and its
     * DCIM folder exists (or can be created) and is writable. Otherwise, and on Android 11 and
     * above, the app's own external files directory is used. Both branches append the same
     * system_android_seventeen folder name, which is not created here.
     */
    public static String getStorageDirectory(Context context) throws IOException {
        String path = null;
        boolean sdCardExist = false;
        //仅在 android 11 以下检查外部存储是否可写
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            String storageState = android.os.Environment.getExternalStorageState();
            Log.d("FileUtils", "storage state is " + storageState);
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                String dcimPath = android.os.Environment.getExternalStorageDirectory().toString() + "/DCIM";
                File dcim = new File(dcimPath);
                if (dcim.isDirectory() || dcim.mkdirs()) {
                    sdCardExist = dcim.canWrite();
                }
                Log.v("FileUtils", "storage writable is " + sdCardExist);
            }
        }
        // sdCardExist is only set inside the pre-Android 11 branch, so on Android 11 and above the
        // app-specific directory is always chosen.
        if (sdCardExist) {
            // getCanonicalPath can throw IOException, which is why this method declares it; each
            // caller in this class catches it.
            path = android.os.Environment.getExternalStorageDirectory().getCanonicalPath() + "/system_android_seventeen";
            Log.d("FileUtils", "有sd卡,path = " + path);
        } else {
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/system_android_seventeen";
            Log.d("FileUtils", "没有sd卡,path = " + path);
        }
        String message ="getStorageDirectory: path = "+ path;
        Log.d("FileUtils", message);
        return path;
    }

    /**
     * 以字节方式读取文件
     */
    public static byte[] readFileBytes(Context context, String path) {
        try {
            // path is resolved against the directory from getStorageDirectory, so the same
            // relative name reaches the same file from every read and write helper here.
            String dirPath = getStorageDirectory(context);
            File file = new File(dirPath);
            if (!file.exists()) {//判断文件目录是否存在
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            File localFile = new File(dirPath, path);

            // The directory and the file are created before reading, so a name that was never
            // written yields an empty result rather than an error.
            if (!localFile.exists()) {//判断文件是否存在
                try {
                    localFile.createNewFile();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Bytes are read only when external storage reports mounted; otherwise control falls
            // through and null is returned even if the file exists.
            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                try (FileInputStream fis = new FileInputStream(localFile)) {
                    // For a file just created empty, available() is 0 and an empty array is
                    // returned.
                    byte[] input = new byte[fis.available()];
                    fis.read(input);
                    return input;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "228 saveFile: erro =  " + e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "233 saveFile: erro =  " + e.getMessage());
        }
        // null means storage was not mounted or a step threw; an empty array means the file exists
        // but holds no bytes.
        return null;
    }


    /**
     * 以字符串方式读取文件
     */
    public static String  readFileText(Context context, String path) {
        String result = "";
        try {
            String dirPath = getStorageDirectory(context);

            File file = new File(dirPath);
            if (!file.exists()) {//判断文件目录是否存在
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            File localFile = new File(dirPath, path);

            if (!localFile.exists()) {//判断文件是否存在
                try {
                    localFile.createNewFile();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            StringBuilder sb = new StringBuilder("");
            try (FileInputStream fis = new FileInputStream(localFile)) {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len = 0;
                // The file is copied in 1024-byte chunks into a growable buffer until read returns
                // -1, so text of any length is read whole.
                while ((len = fis.read(b)) > 0) {
                    bout.write(b, 0, len);
                }
                // Bytes are decoded with the platform default charset, the same one
                // writeStringToFile uses through getBytes().
                sb.append(new String(bout.toByteArray()));
                result = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileUtils", "185 saveFile: erro =  " + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "190 saveFile: erro =  " + e.getMessage());
        }
        // An empty string comes back both for an empty file and for any failure, so the two cases
        // look the same to the caller.
        return result;
    }

    /**
     * 以字符串方式写入文件
     */
    public static void writeStringToFile(Context context, String strFileText,String path) {
        try {
            String dirPath = getStorageDirectory(context);
            File file = new File(dirPath);
            if (!file.exists()) {//判断文件目录是否存在
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "61 saveFile: erro =  " + e.getMessage());
                }
            }
            File localFile = new File(dirPath, path);
            if (!localFile.exists()) {//判断文件是否存在
                try {
                    localFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "70 saveFile: erro =  " + e.getMessage());
                }
            }

            try {
                // A FileOutputStream opened without append truncates the file, so the new text
                // replaces any earlier content.
                FileOutputStream outputStream = new FileOutputStream(localFile);
                // If strFileText is null, the exception is logged below and the file is left
                // empty, because the stream has already truncated it.
                outputStream.write(strFileText.getBytes());
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileUtils", "81 saveFile: erro =  " + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "86 saveFile: erro =  " + e.getMessage());
        }
    }

    /**
     * 以字节方式写入文件
     */
    public static void writeBytesToFile(Context context, byte[] bytes, String path) {
        // Both streams are declared outside the try so that the finally block can close whichever
        // one was opened, even when a later step fails.
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bos = null;
        try {
            String dirPath = getStorageDirectory(context);

            File file = new File(dirPath);
            if (!file.exists()) {//判断文件目录是否存在
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "105 saveFile: erro =  " + e.getMessage());
                }
            }
            File localFile = new File(dirPath, path);
            if (!localFile.exists()) {//判断文件是否存在
                try {
                    localFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FileUtils", "114 saveFile: erro =  " + e.getMessage());
                }
            }
            // Opening the stream truncates any existing content, so bytes replaces the whole file.
            fileOutputStream = new FileOutputStream(localFile);
            bos = new BufferedOutputStream(fileOutputStream);
            bos.write(bytes);
            // flush moves the buffered bytes into fileOutputStream inside the try, so they reach
            // the file before finally closes that stream.
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "126 saveFile: erro =  " + e.getMessage());
        } finally {
            // Each close has its own try, so a failure closing one stream does not skip closing
            // the other.
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (null != bos) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
