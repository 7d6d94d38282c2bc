/*
 * Declares what ActivityManagerImpl offers for tracking, finishing and exiting activities and for
 * exposing its stack object.
 */
package com.jalvito.baseactivity;

import android.app.Activity;

import java.util.List;

public interface IActivityManager {
    List<Activity> getAllActivity();

    void addActivity(Activity activity);

    void deleteActitvity(Activity activity);

    void delAllActivities();

    void exitApp();

    com.yang.swipeback.library.a_2 getStack();
}
