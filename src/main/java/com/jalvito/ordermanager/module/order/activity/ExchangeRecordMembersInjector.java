/*
 * Supplies an ExchangeRecordActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and writes it into the activity's mPresenter field,
 * which has to happen before the activity reads that field.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.ExchangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordMembersInjector implements MembersInjector<ExchangeRecordActivity> {
  private final Provider<ExchangeRecordPresenter> presenterProvider;

  public ExchangeRecordMembersInjector(Provider<ExchangeRecordPresenter> presenterProvider) {
    // Checked only when JVM assertions are on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeRecordActivity> create(Provider<ExchangeRecordPresenter> presenterProvider) {
      return new ExchangeRecordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again.
    instance.mPresenter = presenterProvider.get();
  }
}
