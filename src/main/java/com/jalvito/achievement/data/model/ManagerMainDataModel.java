/*
 * Holds home-screen figures for management: the month's sale value and target, today's totals in
 * TodayBean and a list of dated amounts in InfoBean.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description：管理首页数据
 */
public class ManagerMainDataModel extends BaseModel {
    public double monthVal;//当月销售额
    public double target;//目标额
    /**
     * Can be null; nothing here supplies a default.
     */
    public TodayBean today;//今日销售信息map
    public List<InfoBean> info;

    public static class TodayBean {
        public double amount;
        public int qty;
        public int cnt;
    }

    public static class InfoBean {
        /**
         * A float, unlike the double amount in TodayBean.
         */
        public float amount;
        public String date;
    }
}
