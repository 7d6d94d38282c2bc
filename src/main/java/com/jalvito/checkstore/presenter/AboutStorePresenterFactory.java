/*
 * Creates AboutStorePresenter instances for Dagger. Each get builds a new presenter from the
 * repository and Application supplied by the providers, then applies the members injector to it.
 * create wraps the constructor as a Factory.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

@SuppressWarnings("all")
public final class AboutStorePresenterFactory implements Factory<AboutStorePresenter> {
  private final MembersInjector<AboutStorePresenter> membersInjector;

  private final Provider<ShopReportRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public AboutStorePresenterFactory(
      MembersInjector<AboutStorePresenter> membersInjector,
      Provider<ShopReportRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutStorePresenter get() {
    return injectPresenter();
  }

  /**
   * Nothing is cached, so every call returns a new presenter with its own DAO session lookup.
   */
  public AboutStorePresenter injectPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new AboutStorePresenter(repositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<AboutStorePresenter> create(
      MembersInjector<AboutStorePresenter> membersInjector,
      Provider<ShopReportRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new AboutStorePresenterFactory(membersInjector, repositoryProvider, applicationProvider);
  }
}
