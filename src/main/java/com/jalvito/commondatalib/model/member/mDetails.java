/*
 * Serializable item line with price, image, count and product naming, used in MemberAlmirahBean's
 * details list.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

public class mDetails implements Serializable{
    /** 价格*/
    public double price;
    /** 图片地址*/
    public String imgUrl;
    /** 数量*/
    public int count;
    /** 商品名称*/
    public String prodName;
    /** 规格*/
    public String skuName;
    /** 商品码*/
    public String proNum;
}
