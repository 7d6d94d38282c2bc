/*
 * Sets the mPresenter field of a CardDisActivity from a stored provider. create only wraps the
 * constructor, and injectMembers rejects a null activity before it assigns anything.
 */
package com.jalvito.coupon.activity;

import com.jalvito.coupon.presenter.CardDisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDisActivityMembersInjector implements MembersInjector<CardDisActivity> {
  private final Provider<CardDisPresenter> cardDisPresenterProvider;

  public CardDisActivityMembersInjector(Provider<CardDisPresenter> cardDisPresenterProvider) {
    assert cardDisPresenterProvider != null;
    this.cardDisPresenterProvider = cardDisPresenterProvider;
  }

  public static MembersInjector<CardDisActivity> create(Provider<CardDisPresenter> cardDisPresenterProvider) {
    return new CardDisActivityMembersInjector(cardDisPresenterProvider);
  }

  @Override
  public void injectMembers(CardDisActivity instance) {
    // A null activity raises a NullPointerException with an explanatory message instead of failing
    // at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection, written straight into the field.
    instance.mPresenter = cardDisPresenterProvider.get();
  }
}
