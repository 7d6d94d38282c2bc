/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a radar chart. It
 * keeps the data sets it is given and draws them plainly: one spoke per entry, one ring per y label,
 * and each data set as a polygon. The changed library tells a listener where the spokes end (the
 * outermost ring) each time it is laid out or drawn, so that labels can be put there.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.OnPointListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a spoke per entry, a ring polygon at each y label value, and then each set as a polygon,
 * filled when the set asks for it. Points are placed by angle from a fixed 270 degrees and by
 * radius measured from the y axis minimum. After layout and after each draw, the spoke ends go to
 * the listener, if there is one and the view has a width.
 */
public class RadarChart extends Chart<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122), webColorInner = Color.rgb(122, 122, 122);
    private float rotationAngle = 270f;
    private OnPointListener listener;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        this.webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        this.webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        this.webColor = color;
    }

    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    public void setListener(OnPointListener listener) {
        this.listener = listener;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        return 360f / Math.max(1, mData == null ? 1 : mData.getEntryCount());
    }

    /** Pixels per unit of the y axis. */
    public float getFactor() {
        calcMinMax();
        float radius = Math.min(mViewPortHandler.getContentRect().width(), mViewPortHandler.getContentRect().height()) / 2f;
        return radius / (yAxis.mAxisMaximum - yAxis.mAxisMinimum);
    }

    public MPPointF getCenterOffsets() {
        return new MPPointF(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
    }

    public float getYChartMin() {
        return yAxis.mAxisMinimum;
    }

    @Override
    protected void calcMinMax() {
        yAxis.calculate(mData == null ? 0 : Math.min(0, mData.getYMin()), mData == null ? 0 : mData.getYMax());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        tellPoints();
    }

    private void tellPoints() {
        if (listener == null || mData == null || getWidth() == 0) {
            return;
        }
        List<MPPointF> points = new ArrayList<>();
        MPPointF center = getCenterOffsets();
        float factor = getFactor();
        for (int i = 0; i < mData.getEntryCount(); i++) {
            points.add(Utils.getPosition(center, (yAxis.mAxisMaximum - yAxis.mAxisMinimum) * factor, getSliceAngle() * i + rotationAngle));
        }
        listener.setPoints(points);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        MPPointF center = getCenterOffsets();
        float factor = getFactor();
        int count = mData.getEntryCount();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setStrokeWidth(webLineWidth * mDensity);
        for (int i = 0; i < count; i++) {
            MPPointF p = Utils.getPosition(center, (yAxis.mAxisMaximum - yAxis.mAxisMinimum) * factor, getSliceAngle() * i + rotationAngle);
            canvas.drawLine(center.x, center.y, p.x, p.y, paint);
        }
        paint.setColor(webColorInner);
        paint.setStrokeWidth(webLineWidthInner * mDensity);
        for (float ring : yAxis.mEntries) {
            canvas.drawPath(polygon(center, factor, count, ring, null), paint);
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IRadarDataSet set = mData.getDataSetByIndex(s);
            Path path = polygon(center, factor, set.getEntryCount(), 0, set);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, paint);
        }
        tellPoints();
    }

    /** The polygon through each spoke at the set's values, or at one value when set is null. */
    private Path polygon(MPPointF center, float factor, int count, float value, IRadarDataSet set) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float v = set == null ? value : set.getEntryForIndex(i).getY();
            MPPointF p = Utils.getPosition(center, (v - yAxis.mAxisMinimum) * factor, getSliceAngle() * i + rotationAngle);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        // Taps never produce a highlight here, so the marker never shows. The library's radar
        // chart highlights the tapped spoke and can also be rotated by touch.
        return null;
    }
}
