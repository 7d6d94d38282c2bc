/*
 * Component tying the Me screen to the application-wide component, scoped per activity, with
 * MeFragment as its one injection target.
 */
package com.jalvito.challenge.di.component;

import com.jalvito.challenge.module.me.MeFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface MainComponent extends ActivityComponent {
    void inject(MeFragment meFragment);
}
