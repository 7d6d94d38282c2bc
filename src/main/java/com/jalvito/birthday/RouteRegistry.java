/*
 * Puts two route strings into a caller-supplied map, each keyed to the activity class it opens.
 * Map.put replaces any entry already stored under the same key.
 */
package com.jalvito.birthday;

import android.app.Activity;

import com.jalvito.birthday.activity.BirthdayHome2Activity;
import com.jalvito.birthday.activity.VerificationActivity;

import java.util.Map;

public class RouteRegistry {
    public static void registerRoutes(Map<String, Class<? extends Activity>> routeMap) {
        routeMap.put("activity://birtday/birthdayHome", BirthdayHome2Activity.class);
        routeMap.put("activity://birtday/Verification", VerificationActivity.class);
    }
}
