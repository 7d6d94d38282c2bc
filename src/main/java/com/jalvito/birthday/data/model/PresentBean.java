/*
 * Holds one gift setting that BirthdayApi.queryShBirthday parses, and orders such settings by
 * gradeId.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;

/**
 * 卡券bean
 */

public class PresentBean implements Serializable, Comparable<PresentBean> {
    public String  name;
    public int giftId;
    public int qty;
    public int total;
    public int gradeId;
    public String  gradeAlias;
    public String  url;
    public String validMinVal;
    public String ruleType;
    public String validBeginDate;
    public String validEndDate;
    public String isExpired;
    public int type;
    public String faceValue;

    private boolean isAsc = true;

    @Override
    public int compareTo(PresentBean collection) {
        return !isAsc ? (-1) * compareToCounts(collection) : compareToCounts(collection);
    }


    private int compareToCounts(PresentBean mineResponseEntity) {
        // A null argument counts as gradeId 0, so a bean with gradeId 2 compares above null and
        // returns 1; isAsc starts true and nothing shown changes it, so sorting is ascending, e.g.
        // grades 3, 1, 2 become 1, 2, 3.
        float b2 = 0.0f;
        if (mineResponseEntity !=null){
            b2 = mineResponseEntity.gradeId;
        }

        float b1 = this.gradeId;
        if (b1 == b2) {
            return 0;
        }
        return b1 > b2 ? 1 : -1;
    }
}
