/*
 * Circular progress ring: the constructor prepares a gray track paint and a round-capped red arc
 * paint with the same 4dp stroke, setProgress stores the value and requests a redraw, and onDraw
 * paints the full track, then an arc sweeping clockwise from twelve o'clock in proportion to
 * progress out of 100.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上从顶部顺时针画出 progress/100 的红色弧，超过 100 按满环画
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private static final float RING_WIDTH_DP = 4;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted by screen density, e.g. 8px at density 2; both paints share it so the arc
        // exactly covers the track.
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#e5e5e5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#fb4032"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on the oval's edge, so insetting by half of it keeps the outer half
        // inside the view; the square takes the shorter side from the top-left, e.g. 100x80 with
        // an 8px stroke gives oval (4, 4, 76, 76).
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Values are pinned to 0..100, so negatives draw no arc; angle -90 is twelve o'clock, and
        // progress 25 sweeps 90 degrees to three o'clock.
        int shown = Math.max(0, Math.min(progress, MAX));
        canvas.drawArc(oval, -90, 360f * shown / MAX, false, progressPaint);
    }
}
