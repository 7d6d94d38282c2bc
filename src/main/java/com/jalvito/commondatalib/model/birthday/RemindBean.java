/*
 * A serializable holder for a count, a QR path and an int reminder-way code.
 */
package com.jalvito.commondatalib.model.birthday;

import java.io.Serializable;

public class RemindBean implements Serializable {

    /**
     * cnt : 1
     * remaindWay : 1
     */

    public int cnt;
    public String qrPath;
    public int remaindWay;
}
