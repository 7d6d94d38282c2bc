/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The size an image is shown at in a chat: within 120 x 120 dp-like pixels,
 * keeping its shape; {0, 0} for an image without a size.
 */
package com.alibaba.mobileim.utility;

public class IMThumbnailUtils {
    private static final int MAX = 360;

    public static int[] getResizedDimensionOfThumbnailForImageView(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        float scale = Math.min(1f, (float) MAX / Math.max(width, height));
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}
