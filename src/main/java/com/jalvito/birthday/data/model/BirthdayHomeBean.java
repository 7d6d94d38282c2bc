/*
 * Holds the birthday home data as four separate MynoGetGift lists, each a group of customer
 * records.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新生日首页bean
 */

public class BirthdayHomeBean implements Serializable {
    public ArrayList<MynoGetGift> noGetGift;
    public ArrayList<MynoGetGift> getGift;
    public ArrayList<MynoGetGift> book;// 已约
    public ArrayList<MynoGetGift> nice;// 已服务好评
}
