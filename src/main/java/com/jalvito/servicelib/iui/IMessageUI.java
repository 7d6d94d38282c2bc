/*
 * Provides the message list Fragment for a Context and receives the String-keyed route map of
 * Activity classes.
 */
package com.jalvito.servicelib.iui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Map;

public interface IMessageUI {
    public Fragment getMessageListFragment(Context context);
    public void initRouter(Map<String, Class<? extends Activity>> routerMap);
}
