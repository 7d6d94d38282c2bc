/*
 * Declares one per-activity graph, built from ApplicationComponent and ActivityModule, that can
 * fill six fragment types, letting a single component instance serve all of them and hand out the
 * activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.achievement.fragment.ManagerAchievementFragment;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业绩首页相关component
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ActivityModule.class)
public interface AchievementMainComponent extends ActivityComponent {

    // All of these fragment types except ManagerAchievementFragment also have an inject method in
    // another component here; the component the caller builds decides which graph fills them.
    void inject(AchievementFragment achievementFragment);

    void inject(StoreAchieveChildFragment storeAchieveChildFragment);

    void inject(StoreAchievementFragment storeAchievementFragment);

    void inject(GuideFragment guideFragment);

    void inject(GuideAchiveFragment guideAchiveFragment);

    void inject(ManagerAchievementFragment managerAchievementFragment);

}
