/*
 * Application base class that, on creation, may install LeakCanary, hands start-up to
 * AppInitDispatcher and stores itself in a static field. It implements ApplicationComponentManager
 * by building the Dagger ApplicationComponent on first request, which
 * BaseActivity.getApplicationComponent reaches through getApplication.
 */
package com.jalvito.baseactivity;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.jalvito.di.ApplicationComponentManager;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.component.DaggerApplicationComponent;
import com.jalvito.di.module.ApplicationModule;
import com.squareup.leakcanary.LeakCanary;

public class BaseApplication extends MultiDexApplication implements ApplicationComponentManager {

    protected static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary is installed only when DebugConfig.isDebug is false; in its analyzer process
        // onCreate returns early, so neither dispatchAppCreate nor the instance assignment happens
        // there.
        if (!DebugConfig.isDebug) {
            if (LeakCanary.isInAnalyzerProcess(this)) {
                return;
            }
            LeakCanary.install(this);
        }
        AppInitDispatcher.getInstance().dispatchAppCreate(this);
        // Assigned after dispatchAppCreate, so an IAppInitManager calling getInstance during
        // onAppCreate gets null unless setInstance or get ran first.
        this.instance = this;

    }

    public static BaseApplication getInstance() {
        // Throws ClassCastException if setInstance stored an Application that is not a
        // BaseApplication.
        return (BaseApplication) instance;
    }

    public static void setInstance(Application instance) {
        BaseApplication.instance = instance;
    }

    public static BaseApplication get(Context context) {
        BaseApplication application = null;
        Context appContext = context.getApplicationContext();
        if (appContext instanceof BaseApplication) {
            application = (BaseApplication) appContext;
            // Refreshes the static instance as a side effect; returns null when the application
            // context is another type.
            instance = application;
        }
        return application;
    }

    private static final String TAG = "BaseApplication";

    ApplicationComponent mApplicationComponent;

    @Override
    public ApplicationComponent getComponent() {
        // Built once and cached; setComponent replaces the cached one, and setting null makes the
        // next call build it again.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

}
