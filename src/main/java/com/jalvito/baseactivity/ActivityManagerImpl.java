/*
 * Keeps one process-wide record of live activities in a static list, so they can all be finished
 * together or the process ended. The constructor registers the stack field with the Application as
 * lifecycle callbacks. BaseActivity adds itself in onCreate, removes itself in onDestroy and reads
 * the stack through getStack.
 */
package com.jalvito.baseactivity;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagerImpl implements IActivityManager {
    private static ActivityManagerImpl instance;
    /**
     * Static, so all instances share it; entries keep call order and duplicates are kept.
     */
    private static final List<Activity> activities = new ArrayList<Activity>();
    private com.yang.swipeback.library.a_2 stack = new com.yang.swipeback.library.a_2();

    /**
     * Only the first call creates the instance; later calls ignore their argument, so the
     * callbacks are registered once.
     */
    public static void init(Application application) {
        if (instance == null) {
            instance = new ActivityManagerImpl(application);
        }
    }

    public static ActivityManagerImpl getInstance(Application application) {
        if (instance == null) {
            init(application);
        }

        return instance;
    }

    public ActivityManagerImpl(Application application) {
        application.registerActivityLifecycleCallbacks(stack);
    }

    @Override
    public List<Activity> getAllActivity() {
        return activities;
    }

    @Override
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void deleteActitvity(Activity activity) {
        if (activity != null)
            activities.remove(activity);
    }

    @Override
    public void delAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared at once because finish only requests destruction; the later onDestroy removals
        // find nothing left to remove.
        activities.clear();
    }

    @Override
    public void exitApp() {
        delAllActivities();
        System.exit(0);
    }


    @Override
    public com.yang.swipeback.library.a_2 getStack() {
        return stack;
    }

}
