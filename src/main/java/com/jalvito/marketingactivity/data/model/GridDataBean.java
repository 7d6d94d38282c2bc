package com.jalvito.marketingactivity.data.model;

/**
 * One cell of an activity's data grid: its number, what it counts and its background.
 */
public class GridDataBean {
    public int drawable;
    public String num;
    public String what;

    public GridDataBean(int drawable, String num, String what) {
        this.drawable = drawable;
        this.num = num;
        this.what = what;
    }
}
