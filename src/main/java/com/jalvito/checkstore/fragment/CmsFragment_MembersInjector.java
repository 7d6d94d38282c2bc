/*
 * Dagger members injector that sets the mCmsPresenter field of an already constructed CmsFragment,
 * taking the presenter from the provider passed in at creation.
 */
package com.jalvito.checkstore.fragment;

import com.jalvito.checkstore.presenter.CmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsFragment_MembersInjector
    implements MembersInjector<CmsFragment> {
  private final Provider<CmsPresenter> presenterProvider;

  public CmsFragment_MembersInjector(Provider<CmsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CmsFragment> create(Provider<CmsPresenter> presenterProvider) {
    return new CmsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CmsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on that provider's scope.
    instance.mCmsPresenter = presenterProvider.get();
  }
}
