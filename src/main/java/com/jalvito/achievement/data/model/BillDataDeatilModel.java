/*
 * Holds the detail of one retail bill: number, total and sale values, quantity and date text. It
 * also holds customer contact and avatar fields and the list of staff in ems.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description：订单数据详情
 */

public class BillDataDeatilModel extends BaseModel {
    public String rlbNum;//账单按号
    public double totalVal;//订单总额
    public double saleVal;//销售额
    public String mobileNum;//手机号
    public String imageUrl;//用户头像
    public String docDate;//日期
    public List<String> ems;//营业员
    public String csId;
    public String headUrl;
    public String nickName;
    public String erpUrl;
    public int qty;//数量
}
