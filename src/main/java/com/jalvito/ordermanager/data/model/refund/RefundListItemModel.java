/*
 * One row of the refund list response. rejectId is an int here, while RefundApi's detail, remark
 * and receive methods take a String, so callers convert it.
 */
package com.jalvito.ordermanager.data.model.refund;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.BaseModel;

import java.util.List;

public class RefundListItemModel extends BaseModel {
    public int rejectId;
    public String rejectNum;
    public String remarks;
    public String createTime;
    public String srcDocNum;
    public String freight;
    public int ttlRcvQty;
    public double ttlRcvVal;
    public String rejectDistributorName;
    public List<OrderDetailModel.ProdListBean> prodList;
    public int status;
}
