package com.jalvito.di.component;

import android.app.Activity;

import com.jalvito.di.PerActivity;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * Activity级别的Component, 依赖{@link ApplicationComponent}
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Expose the activity to sub-graphs.
     */
    Activity activity();
}
