/*
 * Declares a component annotated @PerActivity that depends on ApplicationComponent and installs
 * ActivityModule; DaggerMyStoreComponent implements it to inject MyStoreActivity.
 */
package com.jalvito.mystore.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.activity.MyStoreActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class}
)
public interface MyStoreComponent extends ActivityComponent {

    void inject(MyStoreActivity activity);
}
