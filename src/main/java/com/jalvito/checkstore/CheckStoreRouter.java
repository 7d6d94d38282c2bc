package com.jalvito.checkstore;

import android.app.Activity;

import com.jalvito.checkstore.activity.CheckMyStoreAct;
import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.checkstore.activity.NewReportActivity;
import com.jalvito.checkstore.activity.UpLoadHistoryActivity;

import java.util.Map;

public class CheckStoreRouter {

    /**
     * put overwrites any earlier entry with the same route string, so the last registration for a
     * key wins.
     */
    public static void registerRoutes(Map<String, Class<? extends Activity>> routes) {
        routes.put("activity://CheckMyStoreAct", CheckMyStoreAct.class);
        routes.put("activity://Report/Detail", CheckStoreHistoryDetialActivity.class);
        routes.put("activity://NewReportActivity", NewReportActivity.class);
        routes.put("activity://UpLoadHistoryActivity", UpLoadHistoryActivity.class);
    }

}
