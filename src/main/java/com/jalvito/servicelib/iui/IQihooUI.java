/*
 * Receives the shared route map from String keys to Activity classes.
 */
package com.jalvito.servicelib.iui;

import android.app.Activity;

import java.util.Map;

public interface IQihooUI {
    public void initRouter(Map<String, Class<? extends Activity>> routerMap);
}
