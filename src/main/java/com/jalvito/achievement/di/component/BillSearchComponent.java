/*
 * Declares the per-activity graph that fills a BillDataSearchActivity; it does not extend
 * ActivityComponent, so it offers no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.BillDataSearchActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BillSearchComponent {

    void inject(BillDataSearchActivity searchActivity);
}
