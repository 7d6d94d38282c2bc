/*
 * Adds this module's one route to a shared URL-to-activity map; Map.put replaces any class already
 * stored under the same URL.
 */
package com.jalvito.replenish;

import android.app.Activity;

import com.jalvito.replenish.activity.ReplenishHomeActivity;

import java.util.Map;

public class ReplenishRouter {

    /**
     * <pre>
     * replenishhome  : activity://replenish/replenishhome
     * </pre>
     *
     * @param routeMap router table
     */

    public static void registerRoutes(Map<String, Class<? extends Activity>> routeMap) {
        //添加到路由表中
        routeMap.put("activity://replenish/replenishhome", ReplenishHomeActivity.class);
    }
}
