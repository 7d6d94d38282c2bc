/*
 * Dagger component definition for the star screen, scoped per activity. It draws Application from
 * ApplicationComponent and the Activity from ActivityModule, and Dagger generates
 * DaggerPersonStarComponent from it.
 */
package com.jalvito.personinfo.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.personinfo.activity.PersonStarActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PersonStarComponent extends ActivityComponent {
    void inject(PersonStarActivity activity);
}
