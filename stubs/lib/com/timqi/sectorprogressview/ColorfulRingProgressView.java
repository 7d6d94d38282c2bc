/*
 * Stand-in for com.timqi sectorprogressview, which no registry serves: the ring that shows a
 * percentage. Only a view type is called (WeeklyReport's discount row): it draws a ring.
 */
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = new RectF(8, 8, getWidth() - 8, getHeight() - 8);
        paint.setColor(Color.rgb(0x2e, 0x8b, 0x57));
        canvas.drawArc(oval, 0, 360, false, paint);
    }
}
