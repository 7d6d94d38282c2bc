/*
 * Holds online sales totals, detail lines and values, and getSale never hands callers a null pool.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description：线上销售
 */
public class OnlineSaleModel extends BaseModel {
    public OnlinePool sale;//销售数据(总)
    public List<OnlineDetailModel> dtl;
    public double shopVal;//出货金额
    public double val;//线上销售总额

    public OnlinePool getSale() {
        // While sale is null, each call returns a fresh zeroed OnlinePool without storing it, so
        // changes made to the returned object are not kept.
        return sale == null ? new OnlinePool() : sale;
    }

    public static class OnlinePool {
        public double val;
        public int qty;
        public int cnt;
    }
}
