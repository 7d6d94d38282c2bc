/*
 * Serializable pair of a qty and a date string; the two-argument constructor is the only one, so
 * both values are supplied at creation.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

public class SearchSurfaceBean implements Serializable {
    /**  新增*/
    public int qty;
    public String date;

    public SearchSurfaceBean(int qty, String date) {
        this.qty = qty;
        this.date = date;
    }
}
