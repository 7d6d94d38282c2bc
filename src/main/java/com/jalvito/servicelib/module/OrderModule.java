/*
 * Module proxy for the order feature whose fallback fills both interfaces with no-op
 * implementations. getModuleClassName returns a fully qualified class name. createFallbackModule
 * returns a BaseModule without calling init, so uiInterface and serviceInterface are assigned only
 * once something else calls init.
 */
package com.jalvito.servicelib.module;

import android.app.Activity;
import android.content.Context;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IOrderService;
import com.jalvito.servicelib.iui.IOrderUI;

import java.io.Serializable;
import java.util.Map;

public class OrderModule extends ModuleProxy<IOrderUI, IOrderService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.ordermanager.service.OrderModule";
    }

    @Override
    public BaseModule<IOrderUI, IOrderService> createFallbackModule() {
        return new BaseModule<IOrderUI, IOrderService>() {


            @Override
            public void init() {
                // initRouter adds nothing to routerMap.
                uiInterface = new IOrderUI() {
                    @Override
                    public void initRouter(Map<String, Class<? extends Activity>> routerMap) {

                    }
                };

                // toaddWareHouseAddress ignores the context and the warehouse value and does
                // nothing.
                serviceInterface = new IOrderService() {
                    @Override
                    public void toaddWareHouseAddress(Context con, Serializable warehouse) {

                    }
                };
            }
        };
    }
}
