/*
 * Per-activity Dagger component depending on the application component and using the activity
 * module; through ActivityComponent it exposes the activity, and it injects
 * MembersIntegralsActivity.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.activity.MembersIntegralsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberIntegralsComponent extends ActivityComponent {
    void inject(MembersIntegralsActivity membersIntegralsActivity);
}
