/*
 * Reports a click as too fast when it comes under 1000 ms after the last accepted click; rejected
 * clicks leave the timer unchanged.
 */
package com.jalvito.commonreslib.image;

/**
 * 避免快速重复点击
 */
public class FastClickGuard {

    private static long lastClickTime=0;

    public synchronized static boolean isFastClick() {
        long l=System.currentTimeMillis();
        long temp=l-lastClickTime;
        if(temp< 1000){
            return true;
        }
        lastClickTime=l;
        return false;
    }

}
