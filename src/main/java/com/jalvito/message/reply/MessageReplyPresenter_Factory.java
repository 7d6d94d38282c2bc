/*
 * Dagger factory for MessageReplyPresenter. Each get call builds a new presenter around a
 * MessageDataSource from the provider, then passes it to the members injector for field injection.
 */
package com.jalvito.message.reply;

import com.jalvito.commondatalib.model.message.MessageDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageReplyPresenter_Factory implements Factory<MessageReplyPresenter> {
  private final MembersInjector<MessageReplyPresenter> membersInjector;
  private final Provider<MessageDataSource> provider;

  public MessageReplyPresenter_Factory(MembersInjector<MessageReplyPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    // These are assert statements, so the null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageReplyPresenter get() {
    // The presenter is fully constructed before members injection, so its constructor cannot rely
    // on field-injected members.
    return MembersInjectors.injectMembers(membersInjector, new MessageReplyPresenter(provider.get()));
  }

  public static Factory<MessageReplyPresenter> create(MembersInjector<MessageReplyPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    return new MessageReplyPresenter_Factory(membersInjector, provider);
  }
}
