/*
 * Stand-in for the 360 camera SDK's recording timeline (no registry serves the SDK): a strip of two
 * hours around the current time that marks the recorded segments (a_2: start a, end b, in ms). A
 * drag moves the time; on release the time is chosen and the choose listener is told (through
 * TimeLineHandler, in the tree), and the choice ends 30 s later.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeLineView extends View {
    /** A recorded segment: a start, b end (ms). */
    public static class a_2 {
        public long a;
        public long b;

        public a_2(long a, long b) {
            this.a = a;
            this.b = b;
        }
    }

    public interface OnChooseListener {
        void onChooseComplete(long time);
    }

    private static final long SPAN = 2 * 3600 * 1000L;

    OnChooseListener chooseListener;
    long chooseTime;
    long currentTime = System.currentTimeMillis();
    Handler handler = new TimeLineHandler(this);
    private final List<a_2> areas = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private boolean dragging;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        chooseListener = listener;
    }

    public void setTimeAreaList(List<a_2> list) {
        areas.clear();
        if (list != null) {
            areas.addAll(list);
        }
        invalidate();
    }

    public List<a_2> getTimeAreaList() {
        return areas;
    }

    /** The time under the middle mark (the player moves it on while it plays). */
    public void setCurrentTime(long time) {
        if (!dragging) {
            currentTime = time;
            invalidate();
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /** Chooses the time, as a released drag does. */
    public void choose(long time) {
        currentTime = time;
        chooseTime = time;
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        invalidate();
    }

    static String formatTime(TimeLineView view, long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    static void onChooseTimeout(TimeLineView view) {
        view.chooseTime = 0;
        view.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                currentTime -= (long) ((event.getX() - lastX) * SPAN / Math.max(getWidth(), 1));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                choose(currentTime);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        long start = currentTime - SPAN / 2;
        paint.setColor(0xff3a8ee6);
        for (a_2 area : areas) {
            float left = (area.a - start) * (float) w / SPAN;
            float right = (area.b - start) * (float) w / SPAN;
            if (right > 0 && left < w) {
                canvas.drawRect(Math.max(left, 0), h * 0.3f, Math.min(right, w), h * 0.7f, paint);
            }
        }
        paint.setColor(0xff999999);
        canvas.drawLine(0, h * 0.7f, w, h * 0.7f, paint);
        paint.setColor(0xffe64a3a);
        canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        String text = formatTime(this, currentTime);
        canvas.drawText(text, (w - paint.measureText(text)) / 2, h * 0.25f, paint);
    }
}
