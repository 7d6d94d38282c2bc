/*
 * Sets the presenter of a ManagerChooseShopActivity. The static create factory or the constructor
 * stores a Provider of ManagerChooseShopPresenter, and each injectMembers call takes one presenter
 * from it and writes it into mPresenter.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerChooseShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerChooseShopActivity_MembersInjector implements MembersInjector<ManagerChooseShopActivity> {
  private final Provider<ManagerChooseShopPresenter> presenterProvider;

  public ManagerChooseShopActivity_MembersInjector(Provider<ManagerChooseShopPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; with them off, a null provider is accepted
    // here and fails at the first get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerChooseShopActivity> create(Provider<ManagerChooseShopPresenter> presenterProvider) {
    return new ManagerChooseShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerChooseShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
