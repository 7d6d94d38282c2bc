/*
 * One SKU with its normal and seckill stock, described by skuDetail attribute pairs.
 */
package com.jalvito.commondatalib.model.huodong;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class HuoDongChaKanModelOne extends BaseModel {

    public int skuId;
    public int stock;
    public int secKillStock;
    public List<HuoDongChaKanModelTwo> skuDetail;

}
