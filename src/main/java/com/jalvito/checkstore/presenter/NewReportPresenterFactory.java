/*
 * Builds NewReportPresenter instances for dependency injection. Each get call constructs a new
 * presenter from the current application and repository provider values, then passes it through
 * the members injector, so constructor injection always comes before field injection.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewReportPresenterFactory implements Factory<NewReportPresenter> {
  private final MembersInjector<NewReportPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ShopReportRepository> repositoryProvider;

  @Override
public NewReportPresenter get() {
    return createInstance();
  }

  public NewReportPresenterFactory(MembersInjector<NewReportPresenter> membersInjector, Provider<Application> applicationProvider, Provider<ShopReportRepository> repositoryProvider) {
    // These assert statements are checked only when Java assertions are enabled. Otherwise a null
    // provider is accepted here and throws a NullPointerException later, in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public NewReportPresenter createInstance() {
    // Each call asks the providers for new values, so whether presenters share an application or
    // repository depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new NewReportPresenter(applicationProvider.get(), repositoryProvider.get()));
  }

  public static Factory<NewReportPresenter> create(MembersInjector<NewReportPresenter> membersInjector, Provider<Application> applicationProvider, Provider<ShopReportRepository> repositoryProvider) {
    // The static create is the entry point the injection graph uses; it only wraps the
    // constructor.
    return new NewReportPresenterFactory(membersInjector, applicationProvider, repositoryProvider);
  }
}
