/*
 * Fills the mMessageReplyManagerPresenter field of an AddMessageActivity with a
 * QuickReplyPresenter taken from a Dagger Provider. The constructor and the static create factory
 * only store the provider, and nothing is fetched until injectMembers is called with a non-null
 * activity.
 */
package com.jalvito.message.ui.activity;

import com.jalvito.message.reply.QuickReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMessageActivityMembersInjector implements MembersInjector<AddMessageActivity> {
  private final Provider<QuickReplyPresenter> messageReplyManagerPresenterProvider;
  
  public AddMessageActivityMembersInjector(Provider<QuickReplyPresenter> messageReplyManagerPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get() throws inside injectMembers.
    assert (messageReplyManagerPresenterProvider != null);
    this.messageReplyManagerPresenterProvider = messageReplyManagerPresenterProvider;
  }
  
  public static MembersInjector<AddMessageActivity> create(Provider<QuickReplyPresenter> messageReplyManagerPresenterProvider) {
    return new AddMessageActivityMembersInjector(messageReplyManagerPresenterProvider);
  }
  
  public void injectMembers(AddMessageActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // get() is called on every injection, so each activity gets whatever instance the provider
    // hands out at that moment.
    instance.mMessageReplyManagerPresenter = this.messageReplyManagerPresenterProvider.get();
  }
}
