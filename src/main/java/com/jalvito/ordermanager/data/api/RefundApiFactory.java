/*
 * Supplies RefundApi objects to Dagger. Each get() builds a new RefundApi from the Application the
 * provider returns at that moment, then runs the members injector on it before handing it out.
 */
package com.jalvito.ordermanager.data.api;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundApiFactory implements Factory<RefundApi> {
  private final MembersInjector<RefundApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public RefundApiFactory(MembersInjector<RefundApi> membersInjector, Provider<Application> applicationProvider) {
    // The asserts only run with assertions enabled, so a null argument may go unnoticed until
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefundApi get() {
    // Nothing is cached here, so each call returns a separate instance.
    return MembersInjectors.injectMembers(membersInjector, new RefundApi(applicationProvider.get()));
  }

  public static Factory<RefundApi> create(MembersInjector<RefundApi> membersInjector, Provider<Application> applicationProvider) {
    return new RefundApiFactory(membersInjector, applicationProvider);
  }
}
