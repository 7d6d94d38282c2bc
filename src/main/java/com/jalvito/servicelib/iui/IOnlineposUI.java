/*
 * Route-map hook plus a call that opens a scan screen with an origin code, price and order id.
 */
package com.jalvito.servicelib.iui;

import android.app.Activity;

import java.util.Map;

public interface IOnlineposUI {
    public void initRouter(Map<String, Class<? extends Activity>> routerMap);

    public void openScanNullActivity(Activity activity, int from, String price, String orderId);
}
