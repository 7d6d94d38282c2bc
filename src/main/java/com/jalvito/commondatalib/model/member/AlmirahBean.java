/*
 * Serializable record for one line of an account's items: account id, count, line id and total
 * price, all as public fields.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

public class AlmirahBean implements Serializable{
    /** 账户标识*/
    public long accountId;
    /** 数量*/
    public long count;
    /** 行标识*/
    public long lineId;
    /** 总价*/
    public double ttPrice;
}
