/*
 * Supplies OrderHeXiaoPresenter for injection. get() draws an OrderApi and a TaskCenterClient from
 * their providers and constructs the presenter with them in that order. It then runs the members
 * injector on the presenter before returning it. Each call to get() builds a new presenter.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.tasklib.inject.TaskCenterClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderHeXiaoPresenter_Factory implements Factory<OrderHeXiaoPresenter> {
  private final MembersInjector<OrderHeXiaoPresenter> membersInjector;

  private final Provider<OrderApi> repositoryProvider;

  private final Provider<TaskCenterClient> taskRepositoryProvider;

  public OrderHeXiaoPresenter_Factory(
      MembersInjector<OrderHeXiaoPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider,
      Provider<TaskCenterClient> taskRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise null providers are stored and fail later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert taskRepositoryProvider != null;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public OrderHeXiaoPresenter get() {
    // The argument order OrderApi then TaskCenterClient must match the presenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderHeXiaoPresenter(repositoryProvider.get(), taskRepositoryProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<OrderHeXiaoPresenter> create(
      MembersInjector<OrderHeXiaoPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider,
      Provider<TaskCenterClient> taskRepositoryProvider) {
    return new OrderHeXiaoPresenter_Factory(membersInjector, repositoryProvider, taskRepositoryProvider);
  }
}
