/*
 * Declares the per-activity graph that fills a GuideFragment; AchievementMainComponent also has an
 * inject method for this fragment type.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 个人首页的引导
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface GuideComponent extends ActivityComponent {

    void inject(GuideFragment guideFragment);
}
