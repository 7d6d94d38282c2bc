/*
 * Declares the per-activity graph that fills a BillDataFragment through ApplicationComponent and
 * ActivityModule, and through ActivityComponent it also returns the activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.BillDataFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BillDataFragmentComponent extends ActivityComponent {

    void inject(BillDataFragment goodsComposeFragment);
}
