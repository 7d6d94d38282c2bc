/*
 * Declares the per-activity Dagger component for the choose-photo screen, using
 * ApplicationComponent and ActivityModule.
 */
package com.jalvito.checkstore.component;

import com.jalvito.checkstore.activity.ChoosePhotoActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ChoosePhotoComponent extends ActivityComponent {
    /**
     * Populates the activity's injected members, including its presenter.
     */
    void inject(ChoosePhotoActivity activity);
}
