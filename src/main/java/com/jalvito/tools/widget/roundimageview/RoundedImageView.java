/*
 * ImageView that clips its drawing to a shape: onSizeChanged rebuilds the stored path through
 * buildClipPath, which subclasses override, and onDraw draws the image inside that path. The
 * default shape is a rectangle with 6dp corners.
 */
package com.jalvito.tools.widget.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：内容裁成圆角矩形
 */
public class RoundedImageView extends ImageView {
    private static final float CORNER_RADIUS_DP = 6;

    private final Path clipPath = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset drops the previous size's shape so only the current one is clipped to.
        clipPath.reset();
        buildClipPath(clipPath, w, h);
    }

    /**
     * The shape the image is clipped to, for a view of w by h pixels.
     */
    protected void buildClipPath(Path path, int w, int h) {
        // 6dp converted by screen density, e.g. 18px at density 3.
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip so later drawing on this canvas is
        // unaffected.
        canvas.restoreToCount(save);
    }
}
