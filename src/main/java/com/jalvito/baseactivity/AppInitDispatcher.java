/*
 * Forwards application start-up and deferred service initialisation to one pluggable
 * IAppInitManager, held by an eagerly built singleton; with none set, both dispatch calls do
 * nothing.
 */
package com.jalvito.baseactivity;

import android.app.Application;

public class AppInitDispatcher {
    private static AppInitDispatcher INSTANCE = new AppInitDispatcher();

    private IAppInitManager appInitManager;

    public static AppInitDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Must be set before BaseApplication.onCreate dispatches, or onAppCreate is never delivered; a
     * later call replaces the earlier manager.
     */
    public void setAppInitManager(IAppInitManager appInitManager) {
        this.appInitManager = appInitManager;
    }

    public void dispatchAppCreate(Application application) {
        if (appInitManager != null) {
            appInitManager.onAppCreate(application);
        }

    }

    public void dispatchInitializeService(Application application) {
        if (appInitManager != null) {
            appInitManager.onInitializeService(application);
        }

    }

}
