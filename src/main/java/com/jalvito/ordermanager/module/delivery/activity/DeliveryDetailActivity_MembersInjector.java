/*
 * Injects DeliveryDetailActivity's mPresenter from a stored Provider each time injectMembers runs;
 * create is a static shortcut for the constructor.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import com.jalvito.ordermanager.delivery.presenter.DeliveryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDetailActivity_MembersInjector implements MembersInjector<DeliveryDetailActivity> {
  private final Provider<DeliveryDetailPresenter> presenterProvider;

  public DeliveryDetailActivity_MembersInjector(Provider<DeliveryDetailPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryDetailActivity> create(Provider<DeliveryDetailPresenter> presenterProvider) {  
      return new DeliveryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
