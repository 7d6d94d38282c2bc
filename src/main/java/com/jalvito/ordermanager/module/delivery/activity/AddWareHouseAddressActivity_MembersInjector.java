/*
 * Sets the presenter on an AddWareHouseAddressActivity: the provider given at construction is
 * kept, and each injectMembers call stores provider.get() in the activity's mPresenter.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import com.jalvito.ordermanager.delivery.presenter.AddWareHouseAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWareHouseAddressActivity_MembersInjector implements MembersInjector<AddWareHouseAddressActivity> {
  private final Provider<AddWareHouseAddressPresenter> presenterProvider;

  public AddWareHouseAddressActivity_MembersInjector(Provider<AddWareHouseAddressPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddWareHouseAddressActivity> create(Provider<AddWareHouseAddressPresenter> presenterProvider) {  
      return new AddWareHouseAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddWareHouseAddressActivity instance) {  
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether repeated injections share one presenter depends
    // on the provider.
    instance.mPresenter = presenterProvider.get();
  }
}
