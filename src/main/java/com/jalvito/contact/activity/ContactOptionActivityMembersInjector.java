/*
 * Injects a ContactOptionPresenter into a ContactOptionActivity. The Provider passed to create or
 * the constructor is held for the injector's lifetime. injectMembers casts its argument and
 * delegates to injectContactOptionPresenter, which pulls one presenter per call.
 */
package com.jalvito.contact.activity;

import com.jalvito.contact.presenter.ContactOptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionActivityMembersInjector implements MembersInjector {
  private final Provider<ContactOptionPresenter> contactOptionPresenterProvider;

  @Override
  public void injectMembers(Object instance){
    injectContactOptionPresenter((ContactOptionActivity) instance);
  }

  public ContactOptionActivityMembersInjector(Provider<ContactOptionPresenter> contactOptionPresenterProvider){
    assert contactOptionPresenterProvider != null;
    this.contactOptionPresenterProvider = contactOptionPresenterProvider;
  }

  public static MembersInjector<ContactOptionActivity> create(Provider<ContactOptionPresenter> contactOptionPresenterProvider){
    return new ContactOptionActivityMembersInjector(contactOptionPresenterProvider);
  }

   public void injectContactOptionPresenter(ContactOptionActivity instance){
    if(instance==null)throw new NullPointerException("Cannot inject members into a null reference");
    // Injecting the same activity twice replaces the field with whatever the provider returns the
    // second time.
    instance.mContactOptionPresenter=contactOptionPresenterProvider.get();
  }

}
