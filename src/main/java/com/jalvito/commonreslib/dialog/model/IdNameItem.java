/*
 * Plain holder that pairs an integer code with a display label string.
 */
package com.jalvito.commonreslib.dialog.model;

public class IdNameItem {

    public int code;
    public String label;

    public IdNameItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

}
