/*
 * Order module operation that opens the warehouse-address form and passes it a Serializable bean.
 */
package com.jalvito.servicelib.iservice;

import android.content.Context;

import java.io.Serializable;

public interface IOrderService {

    /**
     * 添加仓库地址
     */
    public void toaddWareHouseAddress(Context context, Serializable bean);
}
