/*
 * Per-activity Dagger component, depending on the application component with the activity module,
 * that injects MemberFragment and ManagerMemberFragment; it extends nothing, so these two inject
 * methods are its whole surface.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.fragment.ManagerMemberFragment;
import com.jalvito.member.fragment.MemberFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberMainComponent {

    void inject(MemberFragment fragment);

    void inject(ManagerMemberFragment managerMemberFragment);

}
