/*
 * Fills the mPresenter field of a ManagerCompetitionGroupActivity. create or the constructor keeps
 * a Provider of ManagerCompetitionGroupPresenter, and injectMembers asks it for one presenter on
 * each call and assigns that presenter.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerCompetitionGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerCompetitionGroupActivity_MembersInjector implements MembersInjector<ManagerCompetitionGroupActivity> {
  private final Provider<ManagerCompetitionGroupPresenter> presenterProvider;

  public ManagerCompetitionGroupActivity_MembersInjector(Provider<ManagerCompetitionGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerCompetitionGroupActivity> create(Provider<ManagerCompetitionGroupPresenter> presenterProvider) {
    return new ManagerCompetitionGroupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerCompetitionGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because this is a plain field assignment, mPresenter cannot be private. Whether repeated
    // calls share one presenter depends on how the provider was bound.
    instance.mPresenter = presenterProvider.get();
  }
}
