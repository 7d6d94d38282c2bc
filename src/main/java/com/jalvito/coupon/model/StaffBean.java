/*
 * Serializable public-field record holding ids, names, and int qty and target counts, with no
 * behavior of its own.
 */
package com.jalvito.coupon.model;

import java.io.Serializable;

public class StaffBean implements Serializable {
    public int emId;
    public String prsnlName;
    public int shId;
    public String shName;
    public int prsnlId;
    public int qty;
    public int target;
}
