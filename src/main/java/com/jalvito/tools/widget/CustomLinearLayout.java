/*
 * Takes over a touch that goes down within 28 pixels of the left edge while currentPosition is 0,
 * so this layout gets the gesture instead of its children. Any other down uses LinearLayout's
 * default decision.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    private float mLeft;
    /**
     * Compared with the raw getX value, so the unit is pixels, not dp.
     */
    private static final float xMax=28;
    /**
     * Set by outside code; only 0 turns on edge interception.
     */
    public int currentPosition=0;
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        // Only ACTION_DOWN is checked and every other action returns false. Once a down is
        // intercepted, the rest of that gesture goes to this view's onTouchEvent.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLeft=event.getX();
                // 第一页时拦截从左边缘按下的事件
                if(currentPosition==0&&mLeft<xMax){
                    intercept=true;
                }else {
                    intercept=super.onInterceptTouchEvent(event);
                }
                break;
        }
        return intercept;
    }
}
