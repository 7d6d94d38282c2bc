/*
 * Builds RefundSearchPresenter instances for Dagger. Each get() call constructs a new presenter
 * from a RefundApi taken from the provider, runs the members injector on it and returns it. The
 * static create method wraps the two dependencies in a new factory.
 */
package com.jalvito.ordermanager.refund;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.ordermanager.data.api.RefundApi;

import javax.inject.Provider;

public final class RefundSearchPresenterFactory implements Factory<RefundSearchPresenter> {
  private final MembersInjector<RefundSearchPresenter> membersInjector;

  private final Provider<RefundApi> repositoryProvider;

  public RefundSearchPresenterFactory(
      MembersInjector<RefundSearchPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    // A Java assert checks only when assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundSearchPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RefundSearchPresenter(repositoryProvider.get()));
  }

  public static Factory<RefundSearchPresenter> create(
      MembersInjector<RefundSearchPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    return new RefundSearchPresenterFactory(membersInjector, repositoryProvider);
  }
}
