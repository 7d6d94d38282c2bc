package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class SaleAchievementModel extends BaseModel {
    /**
     * Same sales fields as SellAchiveModel plus shopId, but built on BaseModel.
     */
    public int sellerCnt;//销售店员数
    public double sellVal;//销售额
    public int ordCnt;//订单数
    public double unitPrice;//件单价
    public int sellQty;//销售数量
    public double acreage;//客单价

    public double custSellVal;//会员消费金额
    public double hSellVal;//最高销售额
    public double lSellVal;//最低销售额
    public int fourQtyCnt;//四件以上订单数
    public int threeQtyCnt;//三件订单数
    public int twoQtyCnt;//二件订单数
    public int oneQtyCnt;//一件订单数
    public int mxQty;//平均件数
    /**
     * unitNum is text, unlike the numeric fields around it.
     */
    public String unitNum;//连带数
    public int custCnt;
    public String dtype;
    public String shopId;//店铺ID

    public SaleAchievementModel() {
    }
}
