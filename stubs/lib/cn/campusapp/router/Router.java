/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: the router that the
 * modules open each other's screens with. It keeps the route table that the initializers fill and
 * opens "activity://host/path?query" URLs: it finds the activity registered for the URL (a
 * registered segment ":i{name}" matches an int, handed on as the int extra "name"), hands each
 * query parameter on as a String extra, and starts the activity from the context it was
 * initialised with. Only the members that the code calls.
 */
package cn.campusapp.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cn.campusapp.router.route.ActivityRoute;
import cn.campusapp.router.router.IActivityRouteTableInitializer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Router {
    private static volatile Context context;
    private static volatile Map<String, Class<? extends Activity>> routes = Collections.emptyMap();

    /** Keeps the context that routes are opened from. */
    public static void initActivityRouter(Context ctx) {
        context = ctx;
    }

    /** Keeps the context and adds the routes that the initializer puts into the table. */
    public static synchronized void initActivityRouter(Context ctx, IActivityRouteTableInitializer initializer) {
        context = ctx;
        Map<String, Class<? extends Activity>> table = new LinkedHashMap<>(routes);
        initializer.initRouterTable(table);
        routes = table;
    }

    /** Opens the URL; false when no activity is registered for it. */
    public static boolean open(String url) {
        return getRoute(url).open();
    }

    /** The route for the URL, to add extras to before open(); an unknown URL gives a route that opens nothing. */
    public static ActivityRoute getRoute(String url) {
        Bundle extras = new Bundle();
        Class<? extends Activity> target = url == null ? null : match(url, extras);
        return new ActivityRoute(context, target, extras);
    }

    /** The class registered for url, with the path's ":i{name}" values and the query put into extras. */
    private static Class<? extends Activity> match(String url, Bundle extras) {
        int q = url.indexOf('?');
        String base = q < 0 ? url : url.substring(0, q);
        Class<? extends Activity> target = null;
        for (Map.Entry<String, Class<? extends Activity>> route : routes.entrySet()) {
            if (matchPath(route.getKey(), base, extras)) {
                target = route.getValue();
                break;
            }
        }
        if (target == null || q < 0) {
            return target;
        }
        for (String pair : url.substring(q + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            extras.putString(key, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
        }
        return target;
    }

    private static boolean matchPath(String pattern, String base, Bundle extras) {
        if (pattern.equals(base)) {
            return true;
        }
        String[] want = pattern.split("/", -1);
        String[] got = base.split("/", -1);
        if (want.length != got.length) {
            return false;
        }
        Bundle values = new Bundle();
        for (int i = 0; i < want.length; i++) {
            String segment = want[i];
            if (segment.startsWith(":i{") && segment.endsWith("}")) {
                try {
                    values.putInt(segment.substring(3, segment.length() - 1), Integer.parseInt(got[i]));
                } catch (NumberFormatException e) {
                    return false;
                }
            } else if (!segment.equals(got[i])) {
                return false;
            }
        }
        extras.putAll(values);
        return true;
    }
}
