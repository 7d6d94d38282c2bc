/*
 * Writes files into a "jalvito" folder under the external storage root, creating the folder on
 * demand. It can copy a stream there, save a bitmap as PNG, or downscale an image into a new JPEG
 * named by the current time. It can also extract an asset into the app's internal files folder.
 * Stream writes go through copy, which closes both streams, so callers hand over ownership of what
 * they pass in.
 */
package com.jalvito.tools.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * des: 文件保存；文件放在外部存储的 jalvito 目录下
 */
public class FileUtil {
    private static final String DIR_NAME = "jalvito";
    /** Longest side of an image after compress. */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The external saves (saveFile, saveMyBitmap and compress) call this each time, so the folder
     * is recreated if it was removed between calls.
     */
    private static File getSaveDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 以当前时间命名，例如 createFileName("apk") 得 "20240306153012.apk"
     */
    public static String createFileName(String extension) {
        // The pattern includes milliseconds, so names created in the same second still differ.
        return TimeUtils.getDateFormatter(new Date(), "yyyyMMddHHmmssSSS") + "." + extension;
    }

    /**
     * 把流写入 fileName，返回文件路径；流在写完后关闭
     */
    public static String saveFile(InputStream inputStream, String fileName) throws IOException {
        // FileOutputStream replaces any existing file of that name, and an IOException from
        // opening or copying is passed to the caller.
        File file = new File(getSaveDir(), fileName);
        try (InputStream in = inputStream) {
            copy(in, new FileOutputStream(file));
        }
        return file.getAbsolutePath();
    }

    /**
     * 保存为 name.png；写入失败时返回的文件不存在
     */
    public static File saveMyBitmap(Bitmap bitmap, String name) {
        File file = new File(getSaveDir(), name + ".png");
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; a false result means
            // nothing usable was written.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            saved = false;
            LogUtils.e("FileUtil", "saveMyBitmap: " + e.getMessage());
        }
        if (!saved) {
            file.delete();
        }
        return file;
    }

    /**
     * 把 assets 里的文件复制到应用目录，返回其路径；名字为空或没有这个文件时返回 ""
     */
    public static String getAssetFilePath(Context context, String assetName) {
        if (TextUtils.isEmpty(assetName)) return "";
        File file = new File(context.getFilesDir(), assetName);
        // Once an asset has been extracted it is reused, and only the first call reads it from
        // assets.
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        try {
            try (InputStream in = context.getAssets().open(assetName)) {
                // Creates the parent folders needed by names with subpaths, such as "models/a.bin"
                // under the files folder.
                file.getParentFile().mkdirs();
                copy(in, new FileOutputStream(file));
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("FileUtil", "getAssetFilePath: " + e.getMessage());
            // Removes a partial copy; otherwise the isFile check would return a truncated file on
            // the next call instead of retrying.
            file.delete();
            return "";
        }
    }

    /**
     * 把图片缩到最长边不超过 1280 像素，存为 JPEG，返回新文件路径；读不出图片时返回原路径
     */
    public static String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longest side fits: 4000x3000 checks 4000, then 2000, then
        // 1000, so sample is 4 and the decode is about 1000x750. Unreadable files report -1 sizes,
        // so the loop doesn't run.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File file = new File(getSaveDir(), createFileName("jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("FileUtil", "compress: " + e.getMessage());
            return path;
        } finally {
            // Releases the pixels whether the write succeeded or failed; the original file at path
            // is never modified.
            bitmap.recycle();
        }
    }

    /**
     * Closes both streams when done.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies through an 8192-byte buffer until read returns -1; the finally block closes both
        // streams even when a read or write throws.
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
