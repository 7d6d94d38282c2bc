/*
 * Per-activity Dagger component built from the application component and the activity module; it
 * exposes activity() via ActivityComponent and injects MemberAlmirahActivity.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.activity.MemberAlmirahActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberAlmirahComponent extends ActivityComponent {
    void inject(MemberAlmirahActivity memberAlmirahActivity);
}
