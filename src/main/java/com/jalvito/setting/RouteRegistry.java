/*
 * Adds the setting module's single route to a map the caller supplies, mapping a route string to
 * SettingActivity.
 */
package com.jalvito.setting;

import android.app.Activity;

import com.jalvito.setting.activity.SettingActivity;

import java.util.Map;

public class RouteRegistry{


	public static void registerRoutes(Map<String, Class<? extends Activity>> routes) {


		routes.put("activity://Setting/SettingHome", SettingActivity.class);



    }
}
