/*
 * Serializable row of prize name, quantity and prize type, all kept as strings.
 */
package com.jalvito.commondatalib.model.coupon;

import java.io.Serializable;

public class rowsBean implements Serializable {

    public String proName;//奖品名称
    public String numb;//数量
    public String name;//奖品类型

}
