package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：所有的请求参数
 */

public class BillSearchModel extends BaseModel {
    /**
     * Every filter is a string, qty included; unset ones stay null.
     */
    public String begin;//开始日期 必填
    public String end;//结束日期 必填
    public String tranBegin;//交易开始时间 0:00
    public String tranEnd;//交易结束时间 23:59
    public String qty;//销售数量
    public String rlbNum;//零售单号
    public String prodNum;//商品编号
}
