/*
 * Starts commodity selection for a SKU, passing an AbstractService along with the request.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;

import com.jalvito.servicelib.service.AbstractService;

public interface ICommodityService {
    public void selectCommodity(Activity activity, String sku, boolean isSelectAll, AbstractService service);
}
