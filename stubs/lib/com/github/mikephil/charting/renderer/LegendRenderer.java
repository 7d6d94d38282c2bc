/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): draws a chart's
 * legend: each data set's label in the legend's text colour, after its shape unless the legend
 * leaves shapes out.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public class LegendRenderer {
    private final Legend legend;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(Legend legend) {
        this.legend = legend;
    }

    public Legend getmLegend() {
        return legend;
    }

    /** Draws the labels in one row from (x, baseline). */
    public void render(Canvas canvas, ChartData<?> data, float x, float baseline, float textSize) {
        if (data == null || !legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        paint.setTextSize(textSize);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (legend.isShowShape()) {
                paint.setColor(data.getDataSetByIndex(i).getColor());
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + textSize / 2, baseline - textSize / 3, textSize / 2, paint);
                } else {
                    canvas.drawRect(x, baseline - textSize, x + textSize, baseline, paint);
                }
                x += textSize * 1.5f;
            }
            if (label != null && !label.isEmpty() && legend.getTextColor() != Color.TRANSPARENT) {
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, baseline, paint);
                x += paint.measureText(label) + textSize;
            }
        }
    }
}
