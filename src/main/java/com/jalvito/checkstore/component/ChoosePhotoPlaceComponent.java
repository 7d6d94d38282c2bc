/*
 * Declares the per-activity Dagger component for the choose-photo-place screen, depending on
 * ApplicationComponent and ActivityModule.
 */
package com.jalvito.checkstore.component;

import com.jalvito.checkstore.activity.ChoosePhotoPlaceActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ChoosePhotoPlaceComponent extends ActivityComponent {
    /**
     * Injects the activity's members, supplying its presenter from the component.
     */
    void inject(ChoosePhotoPlaceActivity activity);
}
