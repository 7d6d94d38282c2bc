/*
 * Dagger members injector that fills a CmsSearchFragment's mCmsPresenter from a CmsSearchPresenter
 * provider, for a fragment instance that was created elsewhere and is passed to injectMembers.
 */
package com.jalvito.checkstore.fragment;

import com.jalvito.checkstore.presenter.CmsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsSearchFragment_MembersInjector
    implements MembersInjector<CmsSearchFragment> {
  private final Provider<CmsSearchPresenter> presenterProvider;

  public CmsSearchFragment_MembersInjector(Provider<CmsSearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CmsSearchFragment> create(
      Provider<CmsSearchPresenter> presenterProvider) {
    return new CmsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CmsSearchFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider.
    instance.mCmsPresenter = presenterProvider.get();
  }
}
