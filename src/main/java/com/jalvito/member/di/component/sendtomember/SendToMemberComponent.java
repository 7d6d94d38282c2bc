/*
 * Declares the per-activity graph for the send-to-member screens. It depends on
 * ApplicationComponent, lists ActivityModule as its module, and offers an injector for the
 * activity and each of its two fragments.
 */
package com.jalvito.member.di.component.sendtomember;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.member.sendtomember.fragment.STMFragment;
import com.jalvito.member.sendtomember.fragment.STMSearchFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SendToMemberComponent {
    void inject(SendToMembersActivity activity);
    void inject(STMFragment fragment);
    void inject(STMSearchFragment fragment);
}
