/*
 * Draws a gauge: a thick gradient arc that always spans 270 degrees, a thin outer gradient arc
 * whose sweep follows a clamped percentage, and a centred number with a caption under it. Every
 * constructor runs init, which converts all sizes from dp to pixels and prepares the paints.
 * setValue formats the number, picks its text size, stores the outer sweep and calls invalidate so
 * that onDraw repaints. onDraw lays everything out in a square whose side is the measured width.
 */
package com.jalvito.tools.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class ArcView extends View {


    // 角度
    private float startAngle = -225;
    /**
     * Angles count clockwise from three o'clock, so -225 starts at the lower left and a 270 sweep
     * ends at the lower right, leaving the gap at the bottom.
     */
    private float startWaiAngle = -225;
    private float sweepAngle = 270;
    /**
     * Sweep of the thin outer arc; setValue rescales a 1..100 percentage into 2..270 degrees.
     */
    private float sweepWaiAngle = 270;

    //画笔
    private Paint ringPaint;
    private Paint ringProgerssPaint;
    private Paint progerssPaint;
    private Paint baifenPaint;
    private Paint finishPaint;

    //画笔宽度
    private int sWidthringPaint = 0;
    private int sWidthprogerssPaint = 0;
    /**
     * Used only as extra inset for the outer ring's rectangle, on top of its stroke width.
     */
    private int pointShadowLayer = 0;
    private int progerssPaintSize = 0;
    private int baifenPaintSize = 0;
    private int finishPaintSize = 0;

    //范围
    private RectF fring;
    private RectF fprogerss;
    private RectF fprogerssPath;

    /**
     * Number drawn at the centre; the caption below is drawn under it.
     */
    private String mShowValue = "0";
    private String mShowFinish = "销售业绩(元)";

    private Shader shader;
    private Path path;
    private int[] arcColors = new int[]{Color.parseColor("#04febfb2"), Color.parseColor("#fb4032")};


    public ArcView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs however the view is created.
     */
    public ArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 设置进度
     *
     * @param value
     */
    public void setValue(int value) {
        // Values of ten million or more shrink the number text to 16dp. Smaller values use the
        // normal 32dp.
        if (value >= 10000000) {
            progerssPaintSize = dip2px(getContext(), 16);
            progerssPaint.setTextSize(progerssPaintSize);
        } else {
            progerssPaintSize = dip2px(getContext(), 32);
            progerssPaint.setTextSize(progerssPaintSize);
        }
        // The text keeps the raw, unclamped value with thousands grouping (1234567 becomes
        // "1,234,567"); only the arc uses the clamped copy.
        mShowValue = String.format("%,d", value);
        // Clamp to 1..100, then scale with integer math: 0 or less gives 2 degrees, 50 gives 135,
        // and 250 gives 270.
        value = value > 0 ? value : 1;
        value = value < 100 ? value : 100;
        sweepWaiAngle = value * 270 / 100;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param value
     * @param sweepWaiAngle
     */
    public void setValue(int value, int sweepWaiAngle) {
        if (value >= 10000000) {
            progerssPaintSize = dip2px(getContext(), 16);
            progerssPaint.setTextSize(progerssPaintSize);
        } else {
            progerssPaintSize = dip2px(getContext(), 32);
            progerssPaint.setTextSize(progerssPaintSize);
        }
        mShowValue = String.format("%,d", value);
        // Here the second argument alone drives the arc, clamped the same way: setValue(5000, 75)
        // shows "5,000" with a 202-degree sweep (202.5 truncated).
        sweepWaiAngle = sweepWaiAngle > 0 ? sweepWaiAngle : 1;
        sweepWaiAngle = sweepWaiAngle < 100 ? sweepWaiAngle : 100;
        // The parameter shadows the field, so the result must be stored through this.
        this.sweepWaiAngle = sweepWaiAngle * 270 / 100;
        invalidate();
    }

    /**
     * 初始化
     */
    private void init() {

        progerssPaintSize = dip2px(getContext(), 32);
        baifenPaintSize = dip2px(getContext(), 16);
        finishPaintSize = dip2px(getContext(), 12);
        pointShadowLayer = dip2px(getContext(), 2.5f);
        sWidthringPaint = dip2px(getContext(), 1.5f);
        sWidthprogerssPaint = dip2px(getContext(), 10);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);//抗锯齿
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(sWidthringPaint);
        ringPaint.setColor(Color.parseColor("#ff0000"));

        ringProgerssPaint = new Paint();
        ringProgerssPaint.setColor(Color.GREEN);// 设置画笔颜色
        ringProgerssPaint.setStyle(Paint.Style.STROKE);
        ringProgerssPaint.setStrokeWidth(sWidthprogerssPaint);
        // SQUARE caps extend each end of the thick arc by half its stroke width beyond the start
        // and end angles.
        ringProgerssPaint.setStrokeCap(Paint.Cap.SQUARE);//线帽样式

        progerssPaint = new Paint();
        progerssPaint.setFakeBoldText(true);
        progerssPaint.setAntiAlias(true);//抗锯齿
        progerssPaint.setStyle(Paint.Style.FILL);
        progerssPaint.setColor(Color.parseColor("#222222"));
        progerssPaint.setTextSize(progerssPaintSize);

        baifenPaint = new Paint();
        baifenPaint.setAntiAlias(true);//抗锯齿
        baifenPaint.setStyle(Paint.Style.FILL);
        baifenPaint.setColor(Color.parseColor("#222222"));
        baifenPaint.setTextSize(baifenPaintSize);

        finishPaint = new Paint();
        finishPaint.setAntiAlias(true);//抗锯齿
        finishPaint.setStyle(Paint.Style.FILL);
        finishPaint.setColor(Color.parseColor("#999999"));
        finishPaint.setTextSize(finishPaintSize);
    }

    /**
     * dp转px
     *
     * @param context
     * @param dp
     * @return
     */
    public int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to nearest: 2.5dp at density 3 gives
        // 7.5+0.5=8px, and 1.5dp at density 1.5 gives 2.75, so 2px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 字符长度
     *
     * @param paint
     * @param str
     * @return
     */
    public float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * 字符高度
     *
     * @param paint
     * @return
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative in font metrics, so this difference is the full text height.
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        //初始化大的范围圆
        if (fring == null) {
            // All rectangles use the measured width for both axes and are built on the first draw
            // only, then reused. The outer ring is inset by its stroke plus pointShadowLayer, so
            // at density 1 it sits 4px in.
            fring = new RectF(sWidthringPaint + pointShadowLayer, sWidthringPaint + pointShadowLayer, this.getMeasuredWidth() - sWidthringPaint - pointShadowLayer, this.getMeasuredWidth() - sWidthringPaint - pointShadowLayer);
        }

        //初始化进度圆
        if (fprogerss == null) {
            // Inset by twice the 10dp stroke; at density 1 the thick arc's outer edge lies 15px
            // in, inside the outer ring.
            fprogerss = new RectF(sWidthprogerssPaint * 2, sWidthprogerssPaint * 2, this.getMeasuredWidth() - sWidthprogerssPaint * 2, this.getMeasuredWidth() - sWidthprogerssPaint * 2);
        }

        //添加变色进度
        if (fprogerssPath == null) {
            fprogerssPath = new RectF(sWidthprogerssPaint * 2 + sWidthprogerssPaint, sWidthprogerssPaint * 2 + sWidthprogerssPaint, this.getMeasuredWidth() - sWidthprogerssPaint * 2 - sWidthprogerssPaint, this.getMeasuredWidth() - sWidthprogerssPaint * 2 - sWidthprogerssPaint);
        }

        //进度路径
        if (path == null) {
            path = new Path();
            path.addOval(fprogerssPath, Path.Direction.CW);
        }

        // Rebuilt on every draw, this gradient sweeps around (width/2, width), the bottom centre
        // of the square, through both arcColors entries, and both arc paints share it.
        shader = new SweepGradient(this.getMeasuredWidth() / 2, this.getMeasuredWidth(), arcColors, null);
        ringProgerssPaint.setShader(shader);
        ringPaint.setShader(shader);

        //画圆画笔
        canvas.drawArc(fring, startWaiAngle, sweepWaiAngle, false, ringPaint);

        //画进度画笔
        canvas.drawArc(fprogerss, startAngle, sweepAngle, false, ringProgerssPaint);

        float length = getFontlength(progerssPaint, mShowValue);
        // Centred by subtracting half the measured text width; the baseline sits at the vertical
        // centre, so the digits rise above it.
        canvas.drawText(mShowValue, this.getMeasuredWidth() / 2 - length / 2, this.getMeasuredWidth() / 2, progerssPaint);

        length = getFontlength(finishPaint, mShowFinish);
        // The caption's baseline is pushed below the centre by half the caption's own measured
        // width, not by a font height.
        canvas.drawText(mShowFinish, this.getMeasuredWidth() / 2 - length / 2, this.getMeasuredWidth() / 2 + getFontlength(finishPaint, mShowFinish) / 2, finishPaint);

        canvas.restore();
    }
}
