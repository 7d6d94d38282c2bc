/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Bitmaps of the app's resources, decoded once and kept.
 */
package com.alibaba.mobileim.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.alibaba.mobileim.YWChannel;

public class YWIMImageUtils {
    private static final SparseArray<Bitmap> cache = new SparseArray<>();

    public static synchronized Bitmap getFromCacheOrDecodeResource(int resId) {
        Bitmap bitmap = cache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(YWChannel.getApplication().getResources(), resId);
            cache.put(resId, bitmap);
        }
        return bitmap;
    }
}
