/*
 * Declares the per-activity graph that fills a GoodsAchievementActivity; it does not extend
 * ActivityComponent, so it has no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.GoodsAchievementActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface GoodsAchievementComponent {

    void inject(GoodsAchievementActivity goodsAchievementActivity);
}
