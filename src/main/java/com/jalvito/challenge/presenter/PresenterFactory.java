/*
 * Dagger factory for MePresenter: each get() asks every provider for a value, constructs a new
 * MePresenter from them, then runs the members injector so the application field is filled as
 * well. No instance is cached here, so each call yields a separate presenter.
 */
package com.jalvito.challenge.presenter;

import android.app.Application;

import com.jalvito.challenge.data.repository.ScanCodeRepository;
import com.jalvito.challenge.data.repository.TaskRepository;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.api2.WareHouseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepoProvider;

  private final Provider<ScanCodeRepository> searchRepoProvider;

  private final Provider<WareHouseApi> commodityRepoProvider;

  private final Provider<ActivityApi> activityRepoProvider;

  private final Provider<BirthdayApi> giftRepoProvider;
  
  public PresenterFactory(
      MembersInjector<MePresenter> membersInjector, 
      Provider<Application> applicationProvider, 
      Provider<TaskRepository> taskRepoProvider, 
      Provider<ScanCodeRepository> searchRepoProvider, 
      Provider<WareHouseApi> commodityRepoProvider,
      Provider<ActivityApi> activityRepoProvider,
      Provider<BirthdayApi> giftRepoProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise nulls are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert taskRepoProvider != null;
    this.taskRepoProvider = taskRepoProvider;
    assert searchRepoProvider != null;
    this.searchRepoProvider = searchRepoProvider;
    assert commodityRepoProvider != null;
    this.commodityRepoProvider = commodityRepoProvider;
    assert activityRepoProvider != null;
    this.activityRepoProvider = activityRepoProvider;
    assert giftRepoProvider != null;
    this.giftRepoProvider = giftRepoProvider;
  }

  @Override
  public MePresenter get() {  
    // The provider calls follow the MePresenter constructor's parameter order: Application,
    // TaskRepository, ScanCodeRepository, WareHouseApi, ActivityApi, BirthdayApi; a new
    // constructor parameter needs a matching provider field here, in the constructor and in
    // create.
    return MembersInjectors.injectMembers(membersInjector, new MePresenter(applicationProvider.get(), taskRepoProvider.get(), searchRepoProvider.get(), commodityRepoProvider.get(),activityRepoProvider.get(),giftRepoProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> membersInjector, 
      Provider<Application> applicationProvider, 
      Provider<TaskRepository> taskRepoProvider, 
      Provider<ScanCodeRepository> searchRepoProvider, 
      Provider<WareHouseApi> commodityRepoProvider,
      Provider<ActivityApi> activityRepoProvider,
      Provider<BirthdayApi> giftRepoProvider){    
    return new PresenterFactory(membersInjector, applicationProvider, taskRepoProvider, searchRepoProvider, commodityRepoProvider, activityRepoProvider, giftRepoProvider);
  }
}
