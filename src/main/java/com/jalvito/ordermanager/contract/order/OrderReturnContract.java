/*
 * Declares the view callbacks for an order return. One supplies the warehouse list; the other
 * fires after the return is committed.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：订单退货
 */

public interface OrderReturnContract {

    interface View<M> extends LceView<M> {
       void onWareHouseList(List<WareHouseInfoModel> wareHouseInfoModelList);
       void onCommitReturn();
    }


}
