/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a line chart. It
 * keeps the data sets it is given and draws them plainly: axes, limit lines with their labels, the
 * x labels from the formatter, each line with its circles, and the marker at a tapped entry. The
 * changed library's setBackgroundBorders(n) draws n + 1 light upright lines, one at each x step.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Plots each data set as straight segments with a circle at every entry, over the grid background,
 * the optional x-step lines, the borders, axes and limit lines. The marker goes at the entry whose
 * x matches the highlight in its set. drawChart recomputes the axis ranges before mapping values
 * to pixels inside the content rect. Unlike the library, set options such as cubic lines, fill or
 * hiding a set have no effect here.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private int backgroundBorders;
    /**
     * These gesture flags are only stored and never read in this stub. In the library they switch
     * dragging, scaling, pinch zoom, double-tap zoom and highlighting while dragging.
     */
    private boolean dragEnabled = true, scaleEnabled = true, scaleXEnabled = true, pinchZoom, doubleTapToZoom = true, highlightPerDrag = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /** The changed library's light upright lines, one at each of the steps 0..count of the x axis. */
    public void setBackgroundBorders(int count) {
        this.backgroundBorders = count;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDrag = enabled;
    }

    @Override
    protected void calcMinMax() {
        float xMin = mData == null ? 0 : mData.getXMin(), xMax = mData == null ? 0 : mData.getXMax();
        float yMin = mData == null ? 0 : mData.getYMin(), yMax = mData == null ? 0 : mData.getYMax();
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private float px(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * c.width();
    }

    /**
     * Every y value maps through the left axis range, so the right axis's range never moves the
     * lines, its labels or its limit lines. The library instead plots each set against the axis it
     * depends on.
     */
    private float py(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        RectF c = mViewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (backgroundBorders > 0) {
            paint.setColor(Color.rgb(235, 235, 235));
            paint.setStrokeWidth(mDensity);
            for (int i = 0; i <= backgroundBorders; i++) {
                float x = c.left + c.width() * i / backgroundBorders;
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
        }
        if (drawBorders) {
            paint.setColor(borderColor);
            canvas.drawRect(c, paint);
        }
        drawAxes(canvas, c);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            for (LimitLine line : axis.getLimitLines()) {
                float y = py(line.getLimit());
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(mDensity);
                paint.setPathEffect(line.getDashPathEffect());
                Path path = new Path();
                path.moveTo(c.left, y);
                path.lineTo(c.right, y);
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
                mTextPaint.setColor(line.getLineColor());
                mTextPaint.setTextSize(line.getTextSize() * mDensity);
                mTextPaint.setTextAlign(line.getLabelPosition().name().startsWith("RIGHT") ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float lx = line.getLabelPosition().name().startsWith("RIGHT") ? c.right - 2 * mDensity : c.left + 2 * mDensity;
                float ly = line.getLabelPosition().name().endsWith("TOP") ? y - 3 * mDensity : y + mTextPaint.getTextSize();
                canvas.drawText(line.getLabel(), lx, ly, mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * mDensity);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * mDensity, paint);
            }
        }
        if (mHighlight != null) {
            ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            Entry found = null;
            for (int i = 0; set != null && i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == mHighlight.getX()) {
                    found = set.getEntryForIndex(i);
                }
            }
            if (found != null) {
                float x = px(found.getX()), y = py(found.getY());
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(mDensity);
                canvas.drawLine(x, c.top, x, c.bottom, paint);
                if (mMarkerView != null) {
                    mMarkerView.draw(canvas, found, mHighlight, x, y);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas, RectF c) {
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
            boolean top = xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM_INSIDE;
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(xAxis.getAxisLineWidth() * mDensity);
                if (bottom) {
                    canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
                }
                if (top) {
                    canvas.drawLine(c.left, c.top, c.right, c.top, paint);
                }
            }
            if (xAxis.isDrawLabelsEnabled()) {
                mTextPaint.setColor(xAxis.getTextColor());
                mTextPaint.setTextSize(xAxis.getTextSize() * mDensity);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // The x labels go at every whole number from the axis minimum to the maximum,
                // whatever the label count and mEntries say. The library places them at the axis's
                // computed entries.
                for (int x = (int) Math.ceil(xAxis.mAxisMinimum); x <= xAxis.mAxisMaximum; x++) {
                    String label = xAxis.getFormattedLabel(x);
                    if (label != null && !label.isEmpty()) {
                        canvas.drawText(label, px(x), c.bottom + mTextPaint.getTextSize() + 2 * mDensity, mTextPaint);
                    }
                }
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float x = axis == axisLeft ? c.left : c.right;
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(axis.getAxisLineWidth() * mDensity);
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            for (float value : axis.mEntries) {
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setColor(axis.getGridColor());
                    // The grid width is used in raw pixels, not scaled by density, and any dash
                    // set through enableGridDashedLine is not applied. The library converts the
                    // width to dp and draws the dash.
                    paint.setStrokeWidth(axis.getGridLineWidth());
                    canvas.drawLine(c.left, py(value), c.right, py(value), paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    mTextPaint.setColor(axis.getTextColor());
                    mTextPaint.setTextSize(axis.getTextSize() * mDensity);
                    mTextPaint.setTextAlign(axis == axisLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(axis.getFormattedLabel(value), x + (axis == axisLeft ? 2 : -2) * mDensity, py(value) - 2 * mDensity, mTextPaint);
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(c.left, py(0), c.right, py(0), paint);
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float distance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - x);
                if (d < distance) {
                    distance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
