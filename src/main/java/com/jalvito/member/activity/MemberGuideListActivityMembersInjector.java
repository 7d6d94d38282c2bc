/*
 * Injects a MemberGuideListPresenter into a MemberGuideListActivity. The provider passed to create
 * or to the constructor is kept, and injectMembers pulls one presenter from it into the activity's
 * mPresenter field.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.MemberGuideListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberGuideListActivityMembersInjector implements MembersInjector<MemberGuideListActivity> {
  private final Provider<MemberGuideListPresenter> presenterProvider;

  public MemberGuideListActivityMembersInjector(Provider<MemberGuideListPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberGuideListActivity> create(Provider<MemberGuideListPresenter> presenterProvider) {  
      return new MemberGuideListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberGuideListActivity instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    instance.mPresenter = presenterProvider.get();
  }
}
