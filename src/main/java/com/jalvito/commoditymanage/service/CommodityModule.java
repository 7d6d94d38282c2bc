/*
 * Creates the commodity UI and service objects for BaseModule on first init.
 */
package com.jalvito.commoditymanage.service;

import com.jalvito.servicelib.common.BaseModule;

public class CommodityModule extends BaseModule<CommodityUiService, CommodityService> {
    @Override
    public void init() {
        // Each instance is created only if absent, so repeated init calls keep existing objects.
        if (uiInterface == null) {
            uiInterface = new CommodityUiService();
        }
        if (serviceInterface == null) {
            serviceInterface = new CommodityService();
        }
    }
}
