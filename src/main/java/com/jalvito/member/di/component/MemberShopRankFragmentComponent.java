/*
 * Per-activity Dagger component, not an ActivityComponent, that uses the application component and
 * activity module only to inject ShopRankListFragment.
 */
package com.jalvito.member.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.fragment.ShopRankListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MemberShopRankFragmentComponent {

    void inject(ShopRankListFragment rankListFragment);
}
