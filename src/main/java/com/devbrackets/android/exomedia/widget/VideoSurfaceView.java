/*
 * Sizes a SurfaceView to match a video aspect ratio and reports size changes to an optional
 * listener. setAspectRatio stores the ratio and requests a layout. onMeasure then takes the
 * parent's measurement and shrinks one side to fit the ratio. notifyListener compares the result
 * with the last size it reported, so a listener hears each distinct size once.
 */
package com.devbrackets.android.exomedia.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Special case for a {@link SurfaceView} that will handle
 * its own size based on deformed aspect ratio.
 */
public class VideoSurfaceView extends SurfaceView {
    /**
     * Allowed mismatch between video and view ratios, as a fraction: within 1% the parent's
     * measurement is kept unchanged.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    @Nullable
    private OnSizeChangeListener listener;

    private float videoAspectRatio;

    /**
     * Last size passed to the listener; starting at 0,0 means the first non-zero measurement is
     * reported.
     */
    private Point oldSize = new Point(0,0);

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float videoAspectRatio) {
        // Skipping equal values avoids a needless layout pass.
        if (this.videoAspectRatio != videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Zero means no ratio has been set, so the parent's measurement stands and no listener is
        // called.
        if (videoAspectRatio == 0) {
            // Aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // Example: a 16/9 video (about 1.778) in a 1000x1000 view gives a ratio of 1, so the
        // deformation is about 0.778, which is above the tolerance.
        float aspectDeformation = videoAspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            notifyListener(width, height);
            return;
        }

        // A positive value means the video is wider than the view, so height shrinks (1000x1000
        // becomes 1000x562). Otherwise width shrinks, so the view never grows past the parent's
        // measurement.
        if (aspectDeformation > 0) {
            height = (int) (width / videoAspectRatio);
        } else {
            width = (int) (height * videoAspectRatio);
        }
        // Measuring again with EXACTLY specs makes the superclass record the corrected size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        notifyListener(width, height);

    }

    public void setOnSizeChangeListener(@Nullable OnSizeChangeListener listener) {
        this.listener = listener;
    }

    private void notifyListener(int width, int height) {
        // When no listener is set, oldSize is not updated, so a listener attached later still
        // receives the next measured size.
        if (listener != null && (oldSize.x != width || oldSize.y != height)) {
            oldSize.x = width;
            oldSize.y = height;

            listener.onVideoSurfaceSizeChange(width, height);
        }
    }

    public interface OnSizeChangeListener {
        void onVideoSurfaceSizeChange(int width, int height);
    }
}
