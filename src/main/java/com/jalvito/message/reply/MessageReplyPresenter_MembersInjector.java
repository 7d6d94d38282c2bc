/*
 * Dagger members injector that sets MessageReplyPresenter's package-private application field from
 * a provider, after the presenter has been constructed.
 */
package com.jalvito.message.reply;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReplyPresenter_MembersInjector implements MembersInjector<MessageReplyPresenter> {
  private final Provider<Application> applicationProvider;

  public MessageReplyPresenter_MembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageReplyPresenter> create(Provider<Application> applicationProvider) {  
    return new MessageReplyPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MessageReplyPresenter instance) {  
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection; whether it returns the same Application each time
    // depends on its scope.
    instance.application = applicationProvider.get();
  }
}
