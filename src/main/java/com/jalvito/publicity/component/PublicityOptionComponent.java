/*
 * Declares the activity-scoped Dagger component for the publicity option screen. It relies on
 * ApplicationComponent, uses ActivityModule, and injects PublicityOptionActivity.
 */
package com.jalvito.publicity.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.activity.PublicityOptionActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface PublicityOptionComponent extends ActivityComponent {
    void inject(PublicityOptionActivity activity);
}
