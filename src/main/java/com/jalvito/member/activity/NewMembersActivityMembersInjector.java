/*
 * Gives a NewMembersActivity its NewMembersPresenter. create wraps the provider in this injector,
 * and injectMembers writes one provided presenter into the activity's mPresenter field.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.NewMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMembersActivityMembersInjector implements MembersInjector<NewMembersActivity> {
  private final Provider<NewMembersPresenter> presenterProvider;

  /**
   * The null check is an assert, so it is active only with assertions enabled; otherwise a null
   * provider fails on the first injection.
   */
  public NewMembersActivityMembersInjector(Provider<NewMembersPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewMembersActivity> create(Provider<NewMembersPresenter> presenterProvider) {  
      return new NewMembersActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewMembersActivity instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
