/*
 * Dagger factory for QuickReplyPresenter. get constructs a new presenter with a MessageDataSource
 * from the provider, then runs the members injector on it.
 */
package com.jalvito.message.reply;

import com.jalvito.commondatalib.model.message.MessageDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickReplyPresenter_Factory implements Factory<QuickReplyPresenter> {
  private final MembersInjector<QuickReplyPresenter> membersInjector;
  private final Provider<MessageDataSource> provider;

  public QuickReplyPresenter_Factory(MembersInjector<QuickReplyPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    // These are assert statements, so the null checks are active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public QuickReplyPresenter get() {
    // Constructor injection comes before members injection, so field-injected members are unset
    // during construction.
    return MembersInjectors.injectMembers(membersInjector, new QuickReplyPresenter(provider.get()));
  }

  public static Factory<QuickReplyPresenter> create(MembersInjector<QuickReplyPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    return new QuickReplyPresenter_Factory(membersInjector, provider);
  }
}
