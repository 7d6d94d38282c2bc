/*
 * Declares the activity-scoped Dagger component for the publicity apply screen. It draws
 * application-wide objects from ApplicationComponent, uses ActivityModule, and injects
 * PublicityApplyActivity.
 */
package com.jalvito.publicity.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.publicity.activity.PublicityApplyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface PublicityApplyComponent extends ActivityComponent {
    void inject(PublicityApplyActivity activity);
}
