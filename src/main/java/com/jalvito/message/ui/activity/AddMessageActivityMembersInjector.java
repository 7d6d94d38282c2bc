package com.jalvito.message.ui.activity;

import com.jalvito.message.reply.QuickReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMessageActivityMembersInjector implements MembersInjector<AddMessageActivity> {
  private final Provider<QuickReplyPresenter> messageReplyManagerPresenterProvider;
  
  public AddMessageActivityMembersInjector(Provider<QuickReplyPresenter> paramProvider) {
    // The assert runs only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert (paramProvider != null);
    this.messageReplyManagerPresenterProvider = paramProvider;
  }
  
  public static MembersInjector<AddMessageActivity> create(Provider<QuickReplyPresenter> paramProvider) {
    return new AddMessageActivityMembersInjector(paramProvider);
  }
  
  public void injectMembers(AddMessageActivity paramAddMessageActivity) {
    if (paramAddMessageActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider.
    paramAddMessageActivity.mMessageReplyManagerPresenter = this.messageReplyManagerPresenterProvider.get();
  }
}
