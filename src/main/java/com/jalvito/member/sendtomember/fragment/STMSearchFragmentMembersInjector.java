/*
 * Sets STMSearchFragment's search presenter field from a provider. create wraps the provider.
 * injectMembers casts any object to STMSearchFragment and passes it to inject. inject throws
 * NullPointerException for a null instance and otherwise assigns presenterProvider.get().
 */
package com.jalvito.member.sendtomember.fragment;

import com.jalvito.member.presenter.sendtomember.SearchMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STMSearchFragmentMembersInjector implements MembersInjector {
  private final Provider<SearchMemberPresenter> presenterProvider;

  public STMSearchFragmentMembersInjector(Provider<SearchMemberPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<STMSearchFragment> create(Provider<SearchMemberPresenter> presenterProvider) {
    return new STMSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((STMSearchFragment) instance);
  }

  public void inject(STMSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSTMSearchPresenter = presenterProvider.get();
  }
}
