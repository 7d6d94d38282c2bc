/*
 * Declares the per-activity graph that fills a MemberConsumeRecordActivity; it does not extend
 * ActivityComponent, so it has no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.MemberConsumeRecordActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberConsumeRecordComponent {

    void inject(MemberConsumeRecordActivity memberConsumeRecordActivity);
}
