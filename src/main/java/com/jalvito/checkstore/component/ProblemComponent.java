/*
 * Declares the per-activity Dagger component for the problem screen, able to inject both
 * ProblemActivity and ProblemFragment.
 */
package com.jalvito.checkstore.component;

import com.jalvito.checkstore.activity.ProblemActivity;
import com.jalvito.checkstore.fragment.ProblemFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ProblemComponent extends ActivityComponent {
    void inject(ProblemActivity activity);
    /**
     * The fragment overload shares the component's presenter provider with the activity overload.
     */
    void inject(ProblemFragment fragment);
}
