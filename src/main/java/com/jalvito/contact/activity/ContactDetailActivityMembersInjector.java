/*
 * Fills the presenter field of a ContactDetailActivity from a Dagger Provider. The provider is
 * stored once by create or the constructor. Each injectMembers call casts its argument and asks
 * the provider for a presenter, so whether activities share one depends on that provider.
 */
package com.jalvito.contact.activity;

import com.jalvito.contact.presenter.ContactDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailActivityMembersInjector implements MembersInjector {
  private final Provider<ContactDetailPresenter> contactDetailPresenterProvider;

  @Override
  public void injectMembers(Object instance){
    // An argument that is not a ContactDetailActivity fails here with ClassCastException before
    // any field is touched.
    injectContactDetailPresenter((ContactDetailActivity) instance);
  }

  public ContactDetailActivityMembersInjector(Provider<ContactDetailPresenter> contactDetailPresenterProvider){
    assert contactDetailPresenterProvider != null;
    this.contactDetailPresenterProvider = contactDetailPresenterProvider;
  }

  public static MembersInjector<ContactDetailActivity> create(Provider<ContactDetailPresenter> contactDetailPresenterProvider){
    return new ContactDetailActivityMembersInjector(contactDetailPresenterProvider);
  }

   public void injectContactDetailPresenter(ContactDetailActivity instance){
    if(instance==null)throw new NullPointerException("Cannot inject members into a null reference");
    instance.mContactDetailPresenter=contactDetailPresenterProvider.get();
  }

}
