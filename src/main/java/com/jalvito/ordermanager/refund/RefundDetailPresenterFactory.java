/*
 * Builds RefundDetailPresenter instances for Dagger. Each get() call constructs a new presenter
 * from a RefundApi taken from the provider at that moment, then runs the members injector on it
 * and returns the result. The static create method wraps the two dependencies in a new factory.
 */
package com.jalvito.ordermanager.refund;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.ordermanager.data.api.RefundApi;

import javax.inject.Provider;

public final class RefundDetailPresenterFactory implements Factory<RefundDetailPresenter> {
  private final MembersInjector<RefundDetailPresenter> membersInjector;

  private final Provider<RefundApi> repositoryProvider;

  public RefundDetailPresenterFactory(
      MembersInjector<RefundDetailPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    // A Java assert checks only when assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RefundDetailPresenter(repositoryProvider.get()));
  }

  public static Factory<RefundDetailPresenter> create(
      MembersInjector<RefundDetailPresenter> membersInjector,
      Provider<RefundApi> repositoryProvider) {
    return new RefundDetailPresenterFactory(membersInjector, repositoryProvider);
  }
}
