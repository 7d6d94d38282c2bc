/*
 * Stand-in for the 360 camera SDK's GL video view (com.qihoo.jia.play.oper), which no registry
 * serves and whose native renderer cannot load here: a plain view that draws the placeholder frame
 * the player hands it (a dark picture with the player's lines of text) and tells its listener that
 * it is ready once it has a size.
 */
package com.qihoo.jia.play.oper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GL2VideoView extends View {
    public interface StatusChangeListener {
        void onViewIsReady();
    }

    public interface VideoViewTouchListener {
        void DoubleTouch();

        void SingleTouch();

        void ZoomPanTouch();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StatusChangeListener statusListener;
    private VideoViewTouchListener touchListener;
    private String[] frame = new String[0];
    private boolean paused;

    public GL2VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(0xff202830);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchListener != null) {
                    touchListener.SingleTouch();
                }
            }
        });
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        statusListener = listener;
    }

    public void setTouchListener(VideoViewTouchListener listener) {
        touchListener = listener;
    }

    /** The real view starts listening to the renderer's gestures; here there is nothing to hear. */
    public void addListener(boolean zoomEnabled) {
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    /** The handle a session draws through: this view's identity. */
    public long getNativeHandle() {
        return System.identityHashCode(this);
    }

    /** Shows a frame: the lines of text the player writes on the placeholder picture. */
    public void showFrame(String... lines) {
        frame = lines;
        setContentDescription(android.text.TextUtils.join("\n", lines));
        invalidate();
    }

    public String[] getFrame() {
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (statusListener != null && w > 0 && h > 0) {
            statusListener.onViewIsReady();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = paint.getTextSize() * 1.5f;
        float y = (getHeight() - line * frame.length) / 2 + line;
        for (String text : frame) {
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
            y += line;
        }
    }
}
