/*
 * Supplies a SendMessageActivity with its presenter. create wraps a provider, and injectMembers
 * pulls one presenter from that provider into the activity's mSendMessagePresenter field through
 * injectSendMessagePresenter.
 */
package com.jalvito.sendhelper.activitiy;

import com.jalvito.sendhelper.presenter.SendMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageActivity_MembersInjector implements MembersInjector<SendMessageActivity> {
  @Override
  public void injectMembers(SendMessageActivity instance) {
    injectSendMessagePresenter(instance);
  }

  private final Provider<SendMessagePresenter> sendMessagePresenterProvider;

  public SendMessageActivity_MembersInjector(Provider<SendMessagePresenter> sendMessagePresenterProvider) {
    // The assert runs only when assertions are enabled, and otherwise a null provider fails later
    // at get().
    assert sendMessagePresenterProvider != null;
    this.sendMessagePresenterProvider = sendMessagePresenterProvider;
  }

  public static MembersInjector<SendMessageActivity> create(Provider<SendMessagePresenter> sendMessagePresenterProvider) {
    return new SendMessageActivity_MembersInjector(sendMessagePresenterProvider);
  }

  public void injectSendMessagePresenter(SendMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether a repeated injection reuses or replaces the
    // presenter depends on that provider.
    instance.mSendMessagePresenter = sendMessagePresenterProvider.get();
  }
}
