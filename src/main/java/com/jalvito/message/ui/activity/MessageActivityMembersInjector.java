package com.jalvito.message.ui.activity;

import com.jalvito.message.reply.MessageReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageReplyPresenter> messagePresenterProvider;
  
  public MessageActivityMembersInjector(Provider<MessageReplyPresenter> paramProvider) {
    assert (paramProvider != null);
    this.messagePresenterProvider = paramProvider;
  }
  
  public static MembersInjector<MessageActivity> create(Provider<MessageReplyPresenter> paramProvider) {
    return new MessageActivityMembersInjector(paramProvider);
  }
  
  /**
   * A null activity is rejected before the provider is touched.
   */
  public void injectMembers(MessageActivity paramMessageActivity) {
    if (paramMessageActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The presenter is fetched from the provider on each call. Nothing is cached in this injector.
    paramMessageActivity.mMessageReplyPresenter = this.messagePresenterProvider.get();
  }
}
