/*
 * Callbacks an adapter fires to report selection, order count changes by position or by model, and
 * delete clicks.
 */
package com.jalvito.replenish.listener;

import com.jalvito.commondatalib.model.replenish.RepOrderModel;

public interface IndentAdapterListener {

    void hasSelected();

    void synchroOrderCnt(int position, String cnt);

    void synchroOrderCnt(RepOrderModel orderModel);

    void onClickDelte(String flag);
}
