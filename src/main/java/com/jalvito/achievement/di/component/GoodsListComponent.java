/*
 * Declares the per-activity graph that fills a GoodsListActivity from ApplicationComponent and
 * ActivityModule, with no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.GoodsListActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface GoodsListComponent {

    void inject(GoodsListActivity goodsListActivity);
}
