/*
 * Supplies TimerScreenPresenter for injection in two steps on each get call. It first constructs
 * the presenter with the repository, then runs the members injector, which sets the application
 * field.
 */
package com.jalvito.checkstore.presenter;

import com.jalvito.checkstore.data.repository.ShopReportRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimerScreenPresenterFactory implements Factory<TimerScreenPresenter> {
  private final MembersInjector<TimerScreenPresenter> membersInjector;

  private final Provider<ShopReportRepository> repositoryProvider;

  @Override
public TimerScreenPresenter get() {
    return createInstance();
  }

  public TimerScreenPresenterFactory(MembersInjector<TimerScreenPresenter> membersInjector, Provider<ShopReportRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public TimerScreenPresenter createInstance() {
    // Construction comes first and member injection second, so the application field is filled
    // only after the constructor has returned.
    return MembersInjectors.injectMembers(membersInjector, new TimerScreenPresenter(repositoryProvider.get()));
  }

  public static Factory<TimerScreenPresenter> create(MembersInjector<TimerScreenPresenter> membersInjector, Provider<ShopReportRepository> repositoryProvider) {
    return new TimerScreenPresenterFactory(membersInjector, repositoryProvider);
  }
}
