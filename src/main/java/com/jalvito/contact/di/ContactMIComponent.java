/*
 * Per-activity Dagger component from the application component and ActivityModule that injects
 * both ContactMIActivity and ContactMIFragment and exposes the activity.
 */
package com.jalvito.contact.di;

import com.jalvito.contact.activity.ContactMIActivity;
import com.jalvito.contact.fragment.ContactMIFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ContactMIComponent extends ActivityComponent{

    void inject(ContactMIActivity contactMIActivity);

    void inject(ContactMIFragment contactMIFragment);

}
