/*
 * Dagger component, scoped per activity, that serves SendMessageEditActivity from ActivityModule
 * and a parent ApplicationComponent; inject populates the activity's injected members.
 */
package com.jalvito.sendhelper.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.sendhelper.activitiy.SendMessageEditActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface SendMessageEditComponent extends ActivityComponent {

    void inject(SendMessageEditActivity activity);

}
