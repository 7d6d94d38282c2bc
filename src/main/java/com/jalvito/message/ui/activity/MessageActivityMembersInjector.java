/*
 * Injects a MessageReplyPresenter from a Dagger Provider into the mMessageReplyPresenter field of
 * a MessageActivity. The provider is stored at construction and read once per injectMembers call,
 * which rejects a null activity before touching the provider.
 */
package com.jalvito.message.ui.activity;

import com.jalvito.message.reply.MessageReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageReplyPresenter> messagePresenterProvider;
  
  public MessageActivityMembersInjector(Provider<MessageReplyPresenter> messagePresenterProvider) {
    // The assert runs only with assertions enabled, so without them a null provider first fails at
    // get().
    assert (messagePresenterProvider != null);
    this.messagePresenterProvider = messagePresenterProvider;
  }
  
  public static MembersInjector<MessageActivity> create(Provider<MessageReplyPresenter> messagePresenterProvider) {
    return new MessageActivityMembersInjector(messagePresenterProvider);
  }
  
  public void injectMembers(MessageActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.mMessageReplyPresenter = this.messagePresenterProvider.get();
  }
}
