/*
 * Loads drawable resources with explicit bounds so they can be used as compound drawables, and
 * creates one-pixel bitmaps of a solid color. The getDrawable overloads with two and three
 * arguments call the four-argument one, where 0 means using the drawable's minimum size. The
 * button and text view helpers pass one value for both width and height and put the result on the
 * left side.
 */
package com.jalvito.tools.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

/**
 * des: Drawable大小尺寸的修改
 */

public class DrawableUtils {
    public static Drawable getDrawable(Context context, int srcResId) {
        return getDrawable(context, srcResId, 0, 0);
    }

    public static Drawable getDrawable(Context context, int srcResId, int whDPS) {
        return getDrawable(context, srcResId, whDPS, whDPS);
    }

    /**
     * The values go straight into setBounds, which takes pixels, so no density conversion happens
     * here. For example, widthDPS 0 and heightDPS 24 on a drawable with a minimum width of 48 give
     * bounds of 48 by 24.
     */
    public static Drawable getDrawable(Context context, int drawableResId, int widthDPS, int heightDPS) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(drawableResId);

        int width = widthDPS == 0 ?
                drawable.getMinimumWidth() : widthDPS;
        int height = heightDPS == 0 ?
                drawable.getMinimumHeight() : heightDPS;

        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static void setButtonLeftIconSize(Button button, int drawableResId, int WHDPS) {
        Drawable drawable = getDrawable(button.getContext(),
                drawableResId, WHDPS);
        // setCompoundDrawables uses the bounds already set on the drawable, which is why
        // getDrawable sets them. The top, right and bottom drawables are cleared to null.
        button.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setTextViewLeftIconSize(TextView tv, int drawableResId, int WHDPS) {
        Drawable drawable = getDrawable(tv.getContext(),
                drawableResId, WHDPS);
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    public static Bitmap createBitMapWithColor(int alpha, int red, int green, int blue) {
        // Color.argb packs the four channels, each from 0 to 255, into one color int.
        return createBitMapWithColor(Color.argb(alpha, red, green, blue));
    }

    public static Bitmap createBitMapWithColor(int color) {
        // A 1 by 1 rect gives a single-pixel ARGB_8888 bitmap, which drawRect fills entirely with
        // the given color.
        Rect rect = new Rect(0, 0, 1, 1);

        Bitmap bitmap = Bitmap.createBitmap(rect.width(),
                rect.height(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setColor(color);
        canvas.drawRect(rect, paint);

        return bitmap;
    }
}
