/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: fills the router's
 * table of URL patterns to activity classes (Router.initActivityRouter(Context, IActivityRouteTableInitializer)).
 */
package cn.campusapp.router.router;

import android.app.Activity;

import java.util.Map;

public interface IActivityRouteTableInitializer {
    void initRouterTable(Map<String, Class<? extends Activity>> router);
}
