/*
 * Fills the presenter field of an AddMerchandiseAct through Dagger's MembersInjector contract: a
 * caller builds the injector once from a provider, via create or the constructor, then calls
 * injectMembers on each activity instance.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.AddMerchandisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMerchandiseAct_MembersInjector implements MembersInjector<AddMerchandiseAct> {
  private final Provider<AddMerchandisePresenter> addMerchandisePresenterProvider;

  public AddMerchandiseAct_MembersInjector(Provider<AddMerchandisePresenter> addMerchandisePresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injectMembers.
    assert addMerchandisePresenterProvider != null;
    this.addMerchandisePresenterProvider = addMerchandisePresenterProvider;
  }

  public static MembersInjector<AddMerchandiseAct> create(Provider<AddMerchandisePresenter> addMerchandisePresenterProvider) {
    return new AddMerchandiseAct_MembersInjector(addMerchandisePresenterProvider);
  }

  @Override
  public void injectMembers(AddMerchandiseAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddMerchandisePresenter = addMerchandisePresenterProvider.get();
  }
}
