/*
 * Dagger component, scoped per activity, that takes the application component and activity module,
 * exposes the activity through ActivityComponent, and injects AllMembersActivity.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.activity.AllMembersActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface AllMembersComponent extends ActivityComponent {
    void inject(AllMembersActivity allMembersActivity);
}
