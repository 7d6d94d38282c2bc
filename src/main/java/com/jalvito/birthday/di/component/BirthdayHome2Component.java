/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and uses
 * ActivityModule. It fills the injected fields of BirthdayHome2Activity, and
 * DaggerBirthdayHome2Component implements it.
 */
package com.jalvito.birthday.di.component;

import com.jalvito.birthday.activity.BirthdayHome2Activity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * BirthdayHome2Activity 生日首页注解器
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BirthdayHome2Component extends ActivityComponent {
    void inject(BirthdayHome2Activity activity);
}
