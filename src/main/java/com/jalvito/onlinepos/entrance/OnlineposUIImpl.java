/*
 * Lets the host register this module's activities in a shared route table and open the empty-scan
 * screen, passing both on to ActivityRouteTable and ScanNullActivity.start.
 */
package com.jalvito.onlinepos.entrance;

import android.app.Activity;

import com.jalvito.onlinepos.ActivityRouteTable;
import com.jalvito.onlinepos.activity.ScanNullActivity;
import com.jalvito.servicelib.iui.IOnlineposUI;

import java.util.Map;

public class OnlineposUIImpl implements IOnlineposUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routeTable) {
        ActivityRouteTable.registerRoutes(routeTable);

    }

    @Override
    public void openScanNullActivity(Activity activity, int requestCode, String iscash, String shId) {
        ScanNullActivity.start(activity, requestCode, iscash, shId);
    }
}
