/*
 * Per-activity Dagger component that depends on ApplicationComponent and ActivityModule and
 * injects CardDisActivity; DaggerCardDisComponent implements it with a builder that requires both
 * inputs.
 */
package com.jalvito.coupon.di.component;

import com.jalvito.coupon.activity.CardDisActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface CardDisComponent extends ActivityComponent {

    void inject(CardDisActivity activity);
}
