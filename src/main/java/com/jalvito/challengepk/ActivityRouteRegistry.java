/*
 * Fills a caller-supplied map from route strings to the activity classes they open, and Map.put
 * replaces any existing entry with the same key. Three routes sit under the challengepk host, and
 * the detail route sits under challenge.
 */
package com.jalvito.challengepk;

import android.app.Activity;

import com.jalvito.challengepk.module.activity.CashPkActivity;
import com.jalvito.challengepk.module.activity.ChallengeDetailActivity;
import com.jalvito.challengepk.module.activity.ColleaguePkActivity;
import com.jalvito.challengepk.module.activity.PayPasswordActivity;

import java.util.Map;

public class ActivityRouteRegistry {

    public static void registerActivities(Map<String, Class<? extends Activity>> factories) {

        factories.put("activity://challengepk/colleaguepk", ColleaguePkActivity.class);
        factories.put("activity://challengepk/cashpk", CashPkActivity.class);
        factories.put("activity://challengepk/paypassword", PayPasswordActivity.class);
        factories.put("activity://challenge/detail", ChallengeDetailActivity.class);
    }
}
