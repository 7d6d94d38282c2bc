/*
 * Holds one delivery record's header fields and its product lines, reusing the product line bean
 * nested in the order detail model.
 */
package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * 发货记录基类
 */

public class DeliveryListItemModel extends BaseModel {

  public int delivId;
  public String rcvLinktel;
  public int eoId;
  public String delivPlanNum;
  public double ttlPlanVal;
  public String receiptDistributorId;
  public String receiptDistributorName;
  public String remarks;
  //发货单状态   //状态  00 待审核  11待发货 22部分发货  33全部发货 44作废
  public int status;
  /**
   * The quantity and discount totals are ints here, while the delivery detail model declares the
   * same names as Strings.
   */
  public int ttlPlanQty;//发货单总数
  public int ttlDiscountVal1;
  public String createTime;
  public List<OrderDetailModel.ProdListBean> prodList;


}
