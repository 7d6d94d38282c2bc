/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): the base of the
 * charts: keeps the data it is given, its description, legend and marker, and draws the
 * "no data" text when it has none. No animation and no gestures; a tap picks the nearest entry
 * and shows the marker there.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base view for the charts. setData drops any highlight and asks the subclass's calcMinMax for the
 * range. onDraw shows the no-data text when there are no entries, or else the subclass's drawChart
 * followed by the legend and description. Unlike the library's charts, this one never animates and
 * has no drag or zoom.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final LegendRenderer mLegendRenderer = new LegendRenderer(mLegend);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    protected MarkerView mMarkerView;
    protected Highlight mHighlight;
    private String description = "";
    private String noDataText = "No chart data available.";
    private String noDataTextDescription;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(12 * mDensity);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Reads the data's range again (the axes follow it). */
    public void notifyDataSetChanged() {
        calcMinMax();
        invalidate();
    }

    protected abstract void calcMinMax();

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LegendRenderer getLegendRenderer() {
        return mLegendRenderer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setMarkerView(MarkerView marker) {
        this.mMarkerView = marker;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = 12 * mDensity;
        mViewPortHandler.setContent(pad, pad, w - pad, h - pad - 14 * mDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            if (noDataTextDescription != null) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + mTextPaint.getTextSize() * 1.5f, mTextPaint);
            }
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawChart(canvas);
        float textSize = 10 * mDensity;
        mLegendRenderer.render(canvas, mData, 4 * mDensity, getHeight() - 3 * mDensity, textSize);
        if (!description.isEmpty()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - 4 * mDensity, getHeight() - 3 * mDensity, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** The entry nearest to a tap at x, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        // Only a finger lift is acted on here: the tap asks the subclass for a highlight and
        // redraws. The library's chart also drags, scales and flings through its own touch
        // listener, and none of that happens in this stub.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mHighlight = highlightAt(event.getX(), event.getY());
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
