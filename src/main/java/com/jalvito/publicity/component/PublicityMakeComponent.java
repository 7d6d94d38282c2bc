/*
 * Declares the activity-scoped Dagger component for the publicity make screen. It depends on
 * ApplicationComponent, uses ActivityModule, and injects PublicityMakeActivity.
 */
package com.jalvito.publicity.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.activity.PublicityMakeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface PublicityMakeComponent extends ActivityComponent {
    void inject(PublicityMakeActivity activity);
}
