/*
 * Declares the per-activity Dagger component for the store history detail screen, depending on
 * ApplicationComponent and ActivityModule.
 */
package com.jalvito.checkstore.component;

import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CheckStoreHistoryDetailComponent extends ActivityComponent {
    /**
     * Injects the activity's members from the component's provider graph.
     */
    void inject(CheckStoreHistoryDetialActivity activity);
}
