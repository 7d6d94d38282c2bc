/*
 * Declares one per-activity graph that can fill both ManagerGroupItemActivity and
 * ManagerGroupItemFragment, so the activity and its fragment can be served by the same component
 * instance; ActivityComponent adds the activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerGroupItemActivity;
import com.jalvito.achievement.fragment.ManagerGroupItemFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerGroupItemFragmentComponent extends ActivityComponent {

    void inject(ManagerGroupItemActivity managerGroupItemActivity);

    void inject(ManagerGroupItemFragment managerGroupItemFragment);
}
