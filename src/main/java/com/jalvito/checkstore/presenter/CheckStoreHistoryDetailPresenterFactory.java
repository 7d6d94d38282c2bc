/*
 * Supplies CheckStoreHistoryDetailPresenter instances for Dagger. get builds a new presenter from
 * the current application and repository provider values, then passes it through the members
 * injector, which returns that same instance. Nothing is cached, so each get call yields a fresh
 * presenter.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckStoreHistoryDetailPresenterFactory implements Factory<CheckStoreHistoryDetailPresenter> {
  private final MembersInjector<CheckStoreHistoryDetailPresenter> injector;
  private final Provider<Application> applicationProvider;
          private final Provider<ShopReportRepository> repositoryProvider;
          
  public CheckStoreHistoryDetailPresenterFactory(MembersInjector<CheckStoreHistoryDetailPresenter> injector, Provider<Application> applicationProvider, Provider<ShopReportRepository> repositoryProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later, inside get.
    assert injector != null;
    this.injector = injector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckStoreHistoryDetailPresenter get() {
    // Provider values are read on every call, so the presenter receives whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(injector, new CheckStoreHistoryDetailPresenter(applicationProvider.get(), repositoryProvider.get()));  }

  /**
   * Static entry point that does the same work as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<CheckStoreHistoryDetailPresenter> create(MembersInjector<CheckStoreHistoryDetailPresenter> injector, Provider<Application> applicationProvider, Provider<ShopReportRepository> repositoryProvider) {    return new CheckStoreHistoryDetailPresenterFactory(injector, applicationProvider, repositoryProvider);
  }
}
