/*
 * Dagger factory for MessageListPresenter. get takes a MessageDataSource from the provider,
 * constructs the presenter with it, then runs the members injector on the new instance. Nothing is
 * cached, so every get call yields a new presenter.
 */
package com.jalvito.message.reply;

import com.jalvito.commondatalib.model.message.MessageDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;
  private final Provider<MessageDataSource> provider;

  /**
   * These null checks are Java assert statements, which run only when assertions are enabled.
   * Otherwise a null argument surfaces later, inside get.
   */
  public MessageListPresenter_Factory(MembersInjector<MessageListPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageListPresenter get() {
    // Constructor injection happens first and members injection second, so field-injected members
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new MessageListPresenter(provider.get()));
  }

  public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector, Provider<MessageDataSource> provider) {  
    return new MessageListPresenter_Factory(membersInjector, provider);
  }
}
