/*
 * Sets a SetContactActivity's mSetContactPresenter from a Dagger Provider kept since construction.
 * create is a static factory returning the injector typed as MembersInjector<SetContactActivity>.
 * injectMembers casts an Object first, while injectSetContactPresenter takes the typed activity
 * directly.
 */
package com.jalvito.contact.activity;

import com.jalvito.contact.presenter.SetContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetContactActivityMembersInjector implements MembersInjector {
  private final Provider<SetContactPresenter> setContactPresenterProvider;

  @Override
  public void injectMembers(Object instance){
    injectSetContactPresenter((SetContactActivity) instance);
  }

  public SetContactActivityMembersInjector(Provider<SetContactPresenter> setContactPresenterProvider){
    assert setContactPresenterProvider != null;
    this.setContactPresenterProvider = setContactPresenterProvider;
  }

  public static MembersInjector<SetContactActivity> create(Provider<SetContactPresenter> setContactPresenterProvider){
    return new SetContactActivityMembersInjector(setContactPresenterProvider);
  }

   public void injectSetContactPresenter(SetContactActivity instance){
    // Null input throws NullPointerException with a message, before the provider is consulted.
    if(instance==null)throw new NullPointerException("Cannot inject members into a null reference");
    instance.mSetContactPresenter=setContactPresenterProvider.get();
  }

}
