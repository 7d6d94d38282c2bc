/*
 * Dagger factory that constructs a SmallMoneyPresenter with a PayApi from its provider and then
 * passes it through the members injector, which fills the field-injected members. create is a
 * static wrapper around the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmallMoneyPresenterFactory implements Factory<SmallMoneyPresenter> {
  private final MembersInjector<SmallMoneyPresenter> membersInjector;

  private final Provider<PayApi> provider;

  public SmallMoneyPresenterFactory(
      MembersInjector<SmallMoneyPresenter> membersInjector, Provider<PayApi> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SmallMoneyPresenter get() {
    // The provider is read here for the constructor argument. The injector then reads its own
    // PayApi provider again for the field.
    return MembersInjectors.injectMembers(
        membersInjector, new SmallMoneyPresenter(provider.get()));
  }

  public static Factory<SmallMoneyPresenter> create(
      MembersInjector<SmallMoneyPresenter> membersInjector, Provider<PayApi> provider) {
    return new SmallMoneyPresenterFactory(membersInjector, provider);
  }
}
