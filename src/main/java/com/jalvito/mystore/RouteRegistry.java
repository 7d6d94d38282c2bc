/*
 * Adds this module's routes to a map owned by the caller, from route strings to activity classes;
 * put replaces any earlier entry under the same key.
 */
package com.jalvito.mystore;

import android.app.Activity;

import com.jalvito.mystore.activity.MyStoreActivity;
import com.jalvito.mystore.activity.NationwideStoreAct;
import com.jalvito.mystore.activity.ProvinceAdressActivity;

import java.util.Map;

public class RouteRegistry{
    public static void registerRoutes(Map<String, Class<? extends Activity>> maps){
        maps.put("activity://myStore/myStore", MyStoreActivity.class);
        // This is a second key for the same activity, so both strings open MyStoreActivity.
        maps.put("activity://module/me/mystore/mystore", MyStoreActivity.class);
        //全国门店
        maps.put("activity://myStore/nationwideStore", NationwideStoreAct.class);
        //省市地址城市
        maps.put("activity://module/me/mystore/ProvinceAdress/:i{listSearSYSid}", ProvinceAdressActivity.class);
    }
}
