/*
 * Supplies a ContactListActivity with its presenter through a Dagger Provider. The provider is
 * kept from construction. Each injection call asks it for a presenter and writes the result into
 * mContactListPresenter, so whether activities share one presenter depends on the provider.
 */
package com.jalvito.contact.activity;

import com.jalvito.contact.presenter.ContactListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListActivityMembersInjector implements MembersInjector {
  private final Provider<ContactListPresenter> contactListPresenterProvider;

  @Override
  public void injectMembers(Object instance){
    injectContactListPresenter((ContactListActivity) instance);
  }

  public ContactListActivityMembersInjector(Provider<ContactListPresenter> contactListPresenterProvider){
    assert contactListPresenterProvider != null;
    this.contactListPresenterProvider = contactListPresenterProvider;
  }

  public static MembersInjector<ContactListActivity> create(Provider<ContactListPresenter> contactListPresenterProvider){
    return new ContactListActivityMembersInjector(contactListPresenterProvider);
  }

   public void injectContactListPresenter(ContactListActivity instance){
    // A null activity is rejected before the provider is asked for anything.
    if(instance==null)throw new NullPointerException("Cannot inject members into a null reference");
    instance.mContactListPresenter=contactListPresenterProvider.get();
  }

}
