/*
 * Sets STMFragment's presenter field from a provider. create wraps the provider. injectMembers
 * casts any object to STMFragment and passes it to inject. inject throws NullPointerException for
 * null and otherwise assigns presenterProvider.get().
 */
package com.jalvito.member.sendtomember.fragment;

import com.jalvito.member.presenter.sendtomember.SendToMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STMFragmentMembersInjector implements MembersInjector {
  private final Provider<SendToMemberPresenter> presenterProvider;

  public STMFragmentMembersInjector(Provider<SendToMemberPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<STMFragment> create(Provider<SendToMemberPresenter> presenterProvider) {
    return new STMFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((STMFragment) instance);
  }

  public void inject(STMFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSTMPresenter = presenterProvider.get();
  }
}
