/*
 * Builds RefundListPresenter instances for Dagger. Each get() call constructs a new presenter from
 * a RefundApi taken from the provider, runs the members injector on it and returns it. The static
 * create method wraps the two dependencies in a new factory.
 */
package com.jalvito.ordermanager.refund;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.ordermanager.data.api.RefundApi;

import javax.inject.Provider;

public final class RefundListPresenterFactory implements Factory<RefundListPresenter> {
  private final MembersInjector<RefundListPresenter> membersInjector;

  private final Provider<RefundApi> repositoryProvider;

  public RefundListPresenterFactory(
      MembersInjector<RefundListPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    // A Java assert checks only when assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RefundListPresenter(repositoryProvider.get()));
  }

  public static Factory<RefundListPresenter> create(
      MembersInjector<RefundListPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    return new RefundListPresenterFactory(membersInjector, repositoryProvider);
  }
}
