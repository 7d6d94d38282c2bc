/*
 * Declares the per-activity graph that fills a BillDataDeatilActivity; it does not extend
 * ActivityComponent, so it offers no activity() accessor even though ActivityModule is listed.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.BillDataDeatilActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BillDataDeatilComponent {

    void inject(BillDataDeatilActivity billDataDeatilActivity);
}
