/*
 * Declares a component annotated @PerActivity that depends on ApplicationComponent and installs
 * ActivityModule; DaggerDzStoreStaffComponent implements it to inject DzStoreStaffActivity.
 */
package com.jalvito.mystore.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.activity.DzStoreStaffActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class}
)
public interface DzStoreStaffComponent extends ActivityComponent {

    void inject(DzStoreStaffActivity activity);
}
