/*
 * Dagger component for SendMessageActivity, scoped per activity, that takes bindings from
 * ActivityModule and a parent ApplicationComponent; inject fills the activity's injected members.
 */
package com.jalvito.sendhelper.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.sendhelper.activitiy.SendMessageActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface SendMessageComponent extends ActivityComponent {

    void inject(SendMessageActivity activity);

}
