/*
 * Serializable product header whose price, piece, limit and discount text sits beside its
 * ShoppingModel.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class HuoDongChaKanTop implements Serializable{
    public String shangoujia;// 商品价
    public String shangoujian;//商品件
    public String xiangoujian;//限购件
    public String shangouzhekou;//优惠
    public ShoppingModel shoppingModel;//数据源
}
