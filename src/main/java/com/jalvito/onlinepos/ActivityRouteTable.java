/*
 * Maps five route strings of the online POS module to the activity classes they open, filling a
 * table that the caller supplies.
 */
package com.jalvito.onlinepos;

import android.app.Activity;

import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ConvertGoodsActivity;
import com.jalvito.onlinepos.activity.OnlinePosActivity;
import com.jalvito.onlinepos.activity.ScanOnlinePosActivity;
import com.jalvito.onlinepos.activity.WXPayScanActivity;

import java.util.Map;

/***
 * Registers the activity routes of the online POS module.
 */
public class ActivityRouteTable {
    /**
     * Writes each route with put, so an entry already stored under the same key is replaced. The
     * map must be non-null and mutable, and the method neither clears it nor checks for
     * conflicting routes.
     */
    public static void registerRoutes(Map<String, Class<? extends Activity>> routeTable) {
        routeTable.put("activity://onlinepos/onlinepos", OnlinePosActivity.class);
        routeTable.put("activity://onlinepos/scanonlinepos", ScanOnlinePosActivity.class);
        routeTable.put("activity://onlinepos/chooseconvertgoods", ChooseConvertGoodsActivity.class);
        routeTable.put("activity://onlinepos/wxpayscan", WXPayScanActivity.class);
        routeTable.put("activity://onlinepos/convertgoods", ConvertGoodsActivity.class);
    }
}
