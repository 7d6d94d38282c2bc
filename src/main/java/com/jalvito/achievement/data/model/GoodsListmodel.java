/*
 * Holds one row of a product sales ranking, and getProdNum shields callers from a null number.
 */
package com.jalvito.achievement.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 商品销售排行
 */

public class GoodsListmodel extends BaseModel {
    public String prodNum; //商品编号
    public String prodName; //商品名称
    public String img; //图片
    public int sktQty;//销售库房数量
    public int sDayQty;//销售店铺数量
    public double rant;//销售占比

    public String getProdNum() {
        // Never returns null: a null or empty prodNum gives "".
        return TextUtils.isEmpty(prodNum) ? "" : prodNum;

    }
}
