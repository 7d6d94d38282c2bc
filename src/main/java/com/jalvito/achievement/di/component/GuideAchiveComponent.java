/*
 * Declares the per-activity graph that fills a GuideAchiveFragment; AchievementMainComponent can
 * fill the same fragment, so the caller's choice of component decides which graph serves it.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业管首页的引导
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface GuideAchiveComponent extends ActivityComponent {

    void inject(GuideAchiveFragment guideAchiveFragment);
}
