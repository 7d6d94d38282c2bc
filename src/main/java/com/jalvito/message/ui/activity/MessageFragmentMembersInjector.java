/*
 * Supplies a MessageFragment with its MessageListPresenter by reading a Dagger Provider each time
 * injectMembers runs. The constructor and create only keep the provider, and a null fragment is
 * refused with a NullPointerException.
 */
package com.jalvito.message.ui.activity;

import com.jalvito.message.reply.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageListPresenter> mrFragmentPresenterProvider;
  
  public MessageFragmentMembersInjector(Provider<MessageListPresenter> mrFragmentPresenterProvider) {
    assert (mrFragmentPresenterProvider != null);
    this.mrFragmentPresenterProvider = mrFragmentPresenterProvider;
  }
  
  public static MembersInjector<MessageFragment> create(Provider<MessageListPresenter> mrFragmentPresenterProvider) {
    return new MessageFragmentMembersInjector(mrFragmentPresenterProvider);
  }
  
  public void injectMembers(MessageFragment instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The field is spelled mMRFragmenPresenter on MessageFragment, and this assignment must keep
    // the same name if either side is renamed.
    instance.mMRFragmenPresenter = this.mrFragmentPresenterProvider.get();
  }
}
