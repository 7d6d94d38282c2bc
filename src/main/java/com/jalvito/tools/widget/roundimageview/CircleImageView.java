/*
 * RoundedImageView that swaps the rounded-rectangle clip for a circle, reusing the base class's
 * path rebuilding and clipped drawing.
 */
package com.jalvito.tools.widget.roundimageview;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：内容裁成居中的圆
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildClipPath(Path path, int w, int h) {
        // Radius is half the shorter side, so a 100x60 view shows a circle of radius 30 centered
        // at (50, 30).
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
