/*
 * Declares the per-activity component for RefundSearchActivity, which depends on
 * ApplicationComponent and uses ActivityModule. As an ActivityComponent, it offers activity()
 * besides inject.
 */
package com.jalvito.ordermanager.di.component.refund;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.refund.activity.RefundSearchActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface RefundSearchComponent extends ActivityComponent {
    void inject(RefundSearchActivity activity);
}
