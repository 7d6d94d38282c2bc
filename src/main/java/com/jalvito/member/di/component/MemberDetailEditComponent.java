/*
 * Per-activity Dagger component that depends on the application component, uses the activity
 * module, exposes activity() via ActivityComponent and injects MemberDetailEditActivity.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.activity.MemberDetailEditActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberDetailEditComponent extends ActivityComponent {

    void inject(MemberDetailEditActivity activity);
}
