/*
 * Holds one customer record shown in BirthdayHomeBean's lists: ids, birthday, purchase total, time
 * strings and profile display fields.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;

/**
 * 获奖与未获奖
 */

public class MynoGetGift implements Serializable {
    public int csId;
    public String birthday;
    public int csGradeId;
    public float ttlBuyAmount;
    public String bookTime;
    public String getTime;
    public String nickName;
    public String headUrl;
}
