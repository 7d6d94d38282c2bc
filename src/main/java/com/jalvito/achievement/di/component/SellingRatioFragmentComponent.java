/*
 * Declares the per-activity graph that fills a SellingRatioFragment; it does not extend
 * ActivityComponent, so it has no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.SellingRatioFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 出货结构页面Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SellingRatioFragmentComponent {

    void inject(SellingRatioFragment sellingRatioFragment);
}
