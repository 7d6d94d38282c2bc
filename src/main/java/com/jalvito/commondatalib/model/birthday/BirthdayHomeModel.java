/*
 * Five int counters with no logic, each 0 until filled.
 */
package com.jalvito.commondatalib.model.birthday;

import com.jalvito.data.model.BaseModel;

public class BirthdayHomeModel extends BaseModel {

    /**
     * nice : 0
     * book : 0
     * onlyEc : 0
     * getGift : 0
     * noGetGift : 0
     */

    public int nice;
    public int book;
    public int onlyEc;
    public int getGift;
    public int noGetGift;
}
