/*
 * Declares the per-activity graph that fills a StoreCompetitionFragment; it does not extend
 * ActivityComponent, so it has no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.StoreCompetitionFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 统计分析竞赛页面
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface StoreCompetitionComponent {

    void inject(StoreCompetitionFragment storeCompetitionFragment);
}
