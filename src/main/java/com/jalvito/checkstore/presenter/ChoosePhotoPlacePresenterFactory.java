/*
 * Supplies ChoosePhotoPlacePresenter instances for Dagger. get builds a new presenter around the
 * current repository provider value, then runs the members injector on it. No instance is cached
 * between calls.
 */
package com.jalvito.checkstore.presenter;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoosePhotoPlacePresenterFactory implements Factory<ChoosePhotoPlacePresenter> {
  private final MembersInjector<ChoosePhotoPlacePresenter> injector;
  private final Provider<ShopReportRepository> repositoryProvider;
          
  public ChoosePhotoPlacePresenterFactory(MembersInjector<ChoosePhotoPlacePresenter> injector, Provider<ShopReportRepository> repositoryProvider) {  
    // The null checks are asserts, so they are active only when the JVM runs with assertions
    // enabled.
    assert injector != null;
    this.injector = injector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChoosePhotoPlacePresenter get() {
    // injectMembers returns the same presenter it was given, after the members injector has run on
    // it.
    return MembersInjectors.injectMembers(injector, new ChoosePhotoPlacePresenter(repositoryProvider.get()));  }

  public static Factory<ChoosePhotoPlacePresenter> create(MembersInjector<ChoosePhotoPlacePresenter> injector, Provider<ShopReportRepository> repositoryProvider) {    return new ChoosePhotoPlacePresenterFactory(injector, repositoryProvider);
  }
}
