/*
 * Per-activity Dagger component built from the application component and ActivityModule; it
 * injects ContactDetailActivity and exposes the activity through ActivityComponent.
 */
package com.jalvito.contact.di;

import com.jalvito.contact.activity.ContactDetailActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ContactDetailComponent extends ActivityComponent{

    void inject(ContactDetailActivity contactDetailActivity);

}
