/*
 * A GridView that lays out all rows at full height and does not scroll itself.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 不滚动、按全部内容高度测量的GridView，可嵌套在列表项或滚动容器中
 */
public class NoScrollGridView extends GridView {
	public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at full content height, as NoScrollListView is, so every row shows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size that fits; with AT_MOST the grid reports the height of all its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only moves are consumed; down, up and other events still reach GridView.
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
            return  true;//禁止Gridview进行滑动
        }
        return super.dispatchTouchEvent(ev);
    }
}
