/*
 * Builds VoteJoinListPresenter instances for Dagger. get constructs the presenter with an
 * ActivityApi from the provider, then passes it to the members injector for field and method
 * injection. create is a static entry point that wraps the same dependencies.
 */
package com.jalvito.marketingactivity.presenter;

import com.jalvito.commondatalib.api2.ActivityApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoteJoinListPresenterFactory implements Factory<VoteJoinListPresenter> {
  private final MembersInjector<VoteJoinListPresenter> membersInjector;
  private final Provider<ActivityApi> provider;

  public VoteJoinListPresenterFactory(
      MembersInjector<VoteJoinListPresenter> membersInjector,
      Provider<ActivityApi> provider) {
    // These asserts check only when assertions are enabled; otherwise a null is not caught until
    // get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public VoteJoinListPresenter get() {
    // Constructor injection happens first, then member injection runs on the new object.
    return
        MembersInjectors.injectMembers(
            membersInjector, new VoteJoinListPresenter(provider.get()));
  }

  public static Factory<VoteJoinListPresenter> create(
      MembersInjector<VoteJoinListPresenter> membersInjector,
      Provider<ActivityApi> provider) {
    return new VoteJoinListPresenterFactory(membersInjector, provider);
  }
}
