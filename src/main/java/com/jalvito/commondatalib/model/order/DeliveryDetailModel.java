package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * desc 发货单详情
 */

public class DeliveryDetailModel extends BaseModel {
  /**
   * Most totals and prices here are text, while ttlPlanVal is a double and status and distId are
   * int.
   */
  public String delivPlanNum;

  //销货单号
  public String delivId;
  /**
   * Product lines reuse OrderDetailModel.ProdListBean, so a change to that bean also changes this
   * model.
   */
  public List<OrderDetailModel.ProdListBean> prodList;
  //收件人
  public String rcvLinkman;
  //收件时间
  public String recTime;
  //受理人
  public String receiverType;
  //状态  00 待审核  11待发货 22部分发货  33全部发货 44作废
  public int status;
  //快递单 号
  public String shippingNum;
  //创建时间
  public String createTime;
  //总数量
  public String ttlPlanQty;
  //总金额
  public String ttlDiscountVal1;
  public String deliWeight;
  //快递名称
  public String shippingVenderTpsName;
  public String sysWhTpsCode;
  public String deliPrice;
  public String srcDocNum;
  public String buyerRemarks;
  /**
   * Unlike the text totals above, this is a double and defaults to 0 when the value is missing.
   */
  public double ttlPlanVal;
  public String distName;
  public String remarks;
  public int distId;
  public String rcvLinktel;
  /**
   * 地址
   */
  public String address;
  public String sendTime;
}
