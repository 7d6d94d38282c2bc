/*
 * Opens the add-warehouse-address screen from the given context, passing the given Serializable
 * under the "wareHouseList" extra.
 */
package com.jalvito.ordermanager.service;

import android.content.Context;
import android.content.Intent;

import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity;
import com.jalvito.servicelib.iservice.IOrderService;

import java.io.Serializable;

public class OrderServiceImpl implements IOrderService {

    @Override
    public void toaddWareHouseAddress(Context context, Serializable serializable) {
        context.startActivity(new Intent(context, AddWareHouseAddressActivity.class).
                putExtra("wareHouseList", serializable));
    }

}
