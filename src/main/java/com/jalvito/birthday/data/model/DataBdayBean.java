/*
 * Element type that BirthdayApi.queryCsGiftData parses: a date string, a float value and five
 * integer counters.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;

/**
 * 赠券data bean
 */

public class DataBdayBean implements Serializable{
    public String date ;
    public float val ;
    public int cnt ;
    public int cnts ;
    public int qty ;
    public int size ;
    public int total ;
}
