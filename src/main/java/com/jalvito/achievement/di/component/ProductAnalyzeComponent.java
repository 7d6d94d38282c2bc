/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ProductAnalyzeFragment and through ActivityComponent also returns the activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.ProductAnalyzeFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 货品分析 Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ProductAnalyzeComponent extends ActivityComponent {

    void inject(ProductAnalyzeFragment productAnalyzeFragment);
}
