/*
 * Declares a component annotated @PerActivity that depends on ApplicationComponent and installs
 * ActivityModule; DaggerStorePhoneComponent implements it, injecting ChangeStorePhoneActivity with
 * a ChangeStorePhotoPresenter.
 */
package com.jalvito.mystore.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.activity.ChangeStorePhoneActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class}
)
public interface StorePhoneComponent extends ActivityComponent {
    void inject(ChangeStorePhoneActivity changeStorePhoneActivity);
}
