package com.jalvito.commondatalib.model.replenish;

import com.jalvito.data.model.BaseModel;

/**
 * 订货统计: one order of the statistics list. orderId and meetingplaceId select its detail.
 */
public class StatisModel extends BaseModel {
    private int orderId;
    private int meetingplaceId;
    private String orderNum;//订单号
    private String createTime;
    private int num;//数量
    private float amount;//每件的金额: the lists show amount × num

    public int getOrderId() {
        return orderId;
    }

    public int getMeetingplaceId() {
        return meetingplaceId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getNum() {
        return num;
    }

    public float getAmount() {
        return amount;
    }
}
