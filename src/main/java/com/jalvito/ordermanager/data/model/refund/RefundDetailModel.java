/*
 * Holds one refund detail payload, the type that getRefundDetail in RefundService wraps in
 * ResultModel. Money and time values such as freight, createTime and refundTime are kept as
 * strings. The received total ttlRcvVal is a double.
 */
package com.jalvito.ordermanager.data.model.refund;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.BaseModel;

import java.util.List;

public class RefundDetailModel extends BaseModel {

    public String refundNum;
    public String srcDocNum;
    public String remarks;
    public String buyerRemarks;
    public String address;
    public String createTime;
    public String refundTime;
    public String freight;
    public String refundType;
    public String rejectNum;
    public String shippingVenderTpsName;
    /**
     * Reuses the product row type from OrderDetailModel instead of a refund-specific one.
     */
    public List<OrderDetailModel.ProdListBean> prodList;
    public double ttlRcvVal;
    public int ttlRcvQty;
    public String distName;
    public int distId;
    public int status;
}
