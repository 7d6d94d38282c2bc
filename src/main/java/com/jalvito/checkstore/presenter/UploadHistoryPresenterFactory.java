/*
 * Builds UploadHistoryPresenter for injection. Each get call constructs a new presenter from the
 * repository and application providers' current values, in that argument order, then runs the
 * members injector on it. Because the presenter's constructor fetches a database session, every
 * get call does that work too.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadHistoryPresenterFactory implements Factory<UploadHistoryPresenter> {
  private final MembersInjector<UploadHistoryPresenter> membersInjector;

  private final Provider<ShopReportRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  @Override
public UploadHistoryPresenter get() {
    return createInstance();
  }

  public UploadHistoryPresenterFactory(MembersInjector<UploadHistoryPresenter> membersInjector, Provider<ShopReportRepository> repositoryProvider, Provider<Application> applicationProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public UploadHistoryPresenter createInstance() {
    // The constructor takes the repository first and the application second, which is the reverse
    // of NewReportPresenter's order.
    return MembersInjectors.injectMembers(membersInjector, new UploadHistoryPresenter(repositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<UploadHistoryPresenter> create(MembersInjector<UploadHistoryPresenter> membersInjector, Provider<ShopReportRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new UploadHistoryPresenterFactory(membersInjector, repositoryProvider, applicationProvider);
  }
}
