/*
 * Supplies CmsSearchPresenter instances for Dagger. The constructor takes no arguments, so the
 * Application reaches the presenter only through the members injector that get applies to each new
 * instance.
 */
package com.jalvito.checkstore.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CmsSearchPresenterFactory implements Factory<CmsSearchPresenter> {
  private final MembersInjector<CmsSearchPresenter> injector;
  
  public CmsSearchPresenterFactory(MembersInjector<CmsSearchPresenter> injector) {  
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public CmsSearchPresenter get() {
    // If the injector step is skipped, the presenter's application field stays null.
    return MembersInjectors.injectMembers(injector, new CmsSearchPresenter());  }

  public static Factory<CmsSearchPresenter> create(MembersInjector<CmsSearchPresenter> injector) {    return new CmsSearchPresenterFactory(injector);
  }
}
