/*
 * Draws a thin white arc across the top of the view, with divisor+1 evenly spaced stops along it
 * (31 by default), a dot at one chosen stop, short tick lines at both ends and the middle, and
 * fixed labels beside the two ends. init converts the dp sizes to pixels and sets up the paints
 * once. onDraw builds the arc rectangle from the measured width, then walks the same arc with
 * PathMeasure to place the stops. setPointIndex moves the dot and requests a redraw.
 */
package com.jalvito.commonreslib.widget.arcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class QihooArcView extends View {

    /**
     * 自定义画笔的初始化定义
     */
    private Paint ringPaint;          //环形画笔

    private Paint progerssPaint;      //画笔右边文字显示

    private Paint finishPaint;        //完成百分比显示

    private Paint paintPoint;         //点

    private Paint paintLine;          //线

    /**
     * Width of "100" in the label paint, reserved on both sides of the arc so the end labels have
     * room.
     */
    private float textWidth;          //文字宽度


    /**
     * Canvas angles run clockwise from 3 o'clock, so -120 to -60 is a 60° span centred on straight
     * up (-90).
     */
    private float startWaiAngle = -120;  //起始角度
    private float sweepWaiAngle = 60;   //扫过的角度

    private RectF fring;                 //外层环矩形画布

    private int sWidthringPaint = 0;      //画笔宽度

    /**
     * Extra margin in pixels (10 dp) added to every inset of the arc rectangle.
     */
    private int pointShadowLayer = 0;

    private int progerssPaintSize = 0;

    private int finishPaintSize = 0;

    private String mShowValue = "0°";

    private String mShowFinish = "销售业绩2(元)";


    private int divisor = 30;         //间隔线的个数

    /**
     * Index of the stop that gets the dot, kept within 0..divisor; 15 is the middle stop at the
     * top of the arc.
     */
    private int pointIndex = 15;          //点所在的位置

    private int lineLength;

    public QihooArcView(Context context) {
        this(context, null);
    }

    public QihooArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QihooArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clamps to 0..divisor, so -3 becomes 0 and 40 becomes 30, then invalidates so onDraw draws
     * the dot at the new stop.
     */
    public void setPointIndex(int pointIndex) {
        if (pointIndex < 0) {
            pointIndex = 0;
        }
        if (pointIndex > divisor) {
            pointIndex = divisor;
        }
        this.pointIndex = pointIndex;
        invalidate();
    }

    private void init() {
        // Sizes are computed once from the display density; lineLength is half the length of each
        // tick.
        lineLength = dip2px(getContext(), 4);
        progerssPaintSize = dip2px(getContext(), 13);
        finishPaintSize = dip2px(getContext(), 12);
        pointShadowLayer = dip2px(getContext(), 10);
        sWidthringPaint = dip2px(getContext(), 2);

        //画笔初始化
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(sWidthringPaint);
        ringPaint.setColor(0xFFFFFFFF);

        //百分比文字
        progerssPaint = new Paint();
        progerssPaint.setAntiAlias(true);
        progerssPaint.setStyle(Paint.Style.STROKE);
        progerssPaint.setColor(0xFFFFFFFF);
        progerssPaint.setTextSize(progerssPaintSize);

        //完成数量文字变大
        finishPaint = new Paint();
        finishPaint.setAntiAlias(true);
        finishPaint.setStyle(Paint.Style.FILL);
        finishPaint.setColor(Color.parseColor("#999999"));
        finishPaint.setTextSize(finishPaintSize);

        paintPoint = new Paint();
        paintPoint.setColor(0xFFFFFFFF);
        paintPoint.setStrokeWidth(1);

        paintLine = new Paint();
        paintLine.setColor(0xFFFFFFFF);
        paintLine.setStrokeWidth(5);
        // Measured after the label text size is set, because measureText depends on it.
        textWidth = getFontlength(progerssPaint, "100");
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 13 dp at density 2.75 gives
        // 35.75 + 0.5 = 36.25, so 36 rather than a truncated 35.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 计算指定的 Text 在 paint中的宽度
     *
     * @param paint
     * @param str
     * @return
     */
    public float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * 计算 paint 的字体高度
     *
     * @param paint
     * @return
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full extent from the top to the bottom of the glyphs;
        // onDraw uses half of it to shift labels down toward the stop's centre.
        return fm.descent - fm.ascent;
    }

    //用来绘制显示内容区域
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float ringWidth = getMeasuredWidth() - 2 * (sWidthringPaint + pointShadowLayer + textWidth);

        // The rectangle is rebuilt whenever the measured width differs from the one it was
        // built from.
        if (fring == null || fring.bottom != getMeasuredWidth()) {
            // Left and right are inset by stroke + margin + textWidth, and top by stroke + margin;
            // bottom is the measured width, so the rectangle depends only on width and not on
            // height.
            fring = new RectF(
                    sWidthringPaint + pointShadowLayer + textWidth, //left
                    sWidthringPaint + pointShadowLayer,          //top
                    getMeasuredWidth() - sWidthringPaint - pointShadowLayer - textWidth,           //right
                    getMeasuredWidth()   //bottom
            );
        }

        //画外层环
        canvas.drawArc(fring, startWaiAngle, sweepWaiAngle, false, ringPaint);


        PathMeasure measure;
        Path path = new Path();
        path.addArc(fring, startWaiAngle, sweepWaiAngle);
        // Measuring the same arc that was drawn gives its length and positions, so the stops lie
        // on the drawn ring even when the rectangle is not square.
        measure = new PathMeasure(path, false);

        //显示刻度和线
        for (int i = 0; i < divisor + 1; i++) {
            float[] pos = {0f, 0f};
            // Stop i lies at i/divisor of the arc length; with divisor 30, stop 15 is the midpoint
            // and stop 30 is the far end.
            float distance = i * measure.getLength() / divisor;
            measure.getPosTan(distance, pos, null);

            // The dot radius is 8 raw pixels, not converted from dp.
            if (i == pointIndex) {
                //点
                canvas.drawCircle(pos[0], pos[1], 8, paintPoint);
            }
            if (i == 0) {
                // The start tick is tilted by half the sweep (sin 30° = 0.5, cos 30° ≈ 0.866);
                // with lineLength 4 dp it spans ±2 dp horizontally and about ±3.5 dp vertically,
                // following the slope of the arc. The end tick mirrors the sine terms.
                canvas.drawLine((float) (pos[0] - lineLength * Math.sin(sweepWaiAngle * Math.PI / 180 / 2)), (float) (pos[1] - lineLength * Math.cos(sweepWaiAngle * Math.PI / 180 / 2)),
                        (float) (pos[0] + lineLength * Math.sin(sweepWaiAngle * Math.PI / 180 / 2)), (float) (pos[1] + lineLength * Math.cos(sweepWaiAngle * Math.PI / 180 / 2)), paintLine);

                //显示刻度
                mShowValue = "0°";
                float progerssLen = getFontlength(progerssPaint, mShowValue);
                float progerssHei = getFontHeight(progerssPaint);

                // The label sits left of the start stop with an 8 dp gap; adding half the font
                // height to y lowers the baseline so the text is roughly centred on the stop.
                canvas.drawText(mShowValue, pos[0] - progerssLen - dip2px(getContext(), 8), pos[1] + progerssHei / 2, progerssPaint);
            } else if (i == divisor / 2) {
                // The middle stop is at the top of the arc, so its tick is vertical; divisor / 2
                // uses integer division, so an odd divisor picks the stop just before the middle.
                canvas.drawLine(pos[0], pos[1] - lineLength, pos[0], pos[1] + lineLength, paintLine);
            } else if (i == divisor) {
                //结束点
                canvas.drawLine((float) (pos[0] + lineLength * Math.sin(sweepWaiAngle * Math.PI / 180 / 2)), (float) (pos[1] - lineLength * Math.cos(sweepWaiAngle * Math.PI / 180 / 2)),
                        (float) (pos[0] - lineLength * Math.sin(sweepWaiAngle * Math.PI / 180 / 2)), (float) (pos[1] + lineLength * Math.cos(sweepWaiAngle * Math.PI / 180 / 2)), paintLine);

                //显示刻度
                mShowValue = "150°";
                float progerssLen = getFontlength(progerssPaint, mShowValue);
                float progerssHei = getFontHeight(progerssPaint);
                // The label starts 8 dp to the right of the end stop, with its baseline shifted
                // the same way as the start label.
                canvas.drawText(mShowValue, pos[0] + dip2px(getContext(), 8), pos[1] + progerssHei / 2, progerssPaint);
            }
        }

        // Pairs with the save at the start of onDraw.
        canvas.restore();
    }
}
