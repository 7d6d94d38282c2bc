/*
 * Stand-in for the swipe-back library com.yang.swipeback.library, which no registry serves: its
 * (obfuscated) activity stack, registered as the Application's lifecycle callbacks. It keeps the
 * created, not yet destroyed activities in order; b() gives the one below the top.
 */
package com.yang.swipeback.library;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    /** The activity below the top one, or null when there is none. */
    public synchronized Activity b() {
        int size = activities.size();
        return size < 2 ? null : activities.get(size - 2);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
