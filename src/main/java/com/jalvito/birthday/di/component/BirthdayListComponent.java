/*
 * Declares an activity-scoped Dagger component that fills the injected fields of
 * BirthdayListFragment, a fragment despite the scope, using ActivityModule and
 * ApplicationComponent.
 */
package com.jalvito.birthday.di.component;

import com.jalvito.birthday.activity.BirthdayListFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BirthdayListComponent extends ActivityComponent {
    void inject(BirthdayListFragment fragment);
}
