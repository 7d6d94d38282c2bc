/*
 * Wires ContactDetailActivity's dependencies as a chain of providers. The application comes from
 * the supplied ApplicationComponent and feeds both the presenter's members injector and the
 * MemberApi provider. Those two build the presenter provider, which inject then hands to the
 * activity. The builder must receive both the activity module and the application component before
 * build, and initialize runs once from the private constructor.
 */
package com.jalvito.contact.di;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.contact.activity.ContactDetailActivity;
import com.jalvito.contact.activity.ContactDetailActivityMembersInjector;
import com.jalvito.contact.presenter.ContactDetailPresenter;
import com.jalvito.contact.presenter.ContactDetailPresenter_Factory;
import com.jalvito.contact.presenter.ContactDetailPresenter_MembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDetailComponentImpl implements ContactDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<MemberApi> dataProvider;

  private MembersInjector<ContactDetailPresenter> presenterMembersInjector;

  private Provider<ContactDetailPresenter> presenterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<ContactDetailActivity> activityMembersInjector;

  private ContactDetailComponentImpl(ContactDetailComponentBuilder builder) {
    // This check runs only with JVM assertions enabled; build always passes its own non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static ContactDetailComponentBuilder builder() {
    return new ContactDetailComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContactDetailComponentBuilder builder) {

    // The steps below must stay in this order, because each one reads a field set by an earlier
    // step; moving a line up would pass a null provider.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Copies the builder's ApplicationComponent once, so changing the builder after build has no
    // effect here. application() is called again on each get, and a null result fails with the
    // message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        ContactDetailPresenter_MembersInjector.create(applicationProvider);

    // The no-op injector sets no fields on the MemberApi after it is created.
    this.dataProvider =
        MemberApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterProvider =
        ContactDetailPresenter_Factory.create(presenterMembersInjector, dataProvider);

    this.activityMembersInjector =
        ContactDetailActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ContactDetailActivity contactDetailActivity) {
    activityMembersInjector.injectMembers(contactDetailActivity);
  }

  public static final class ContactDetailComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ContactDetailComponentBuilder() {}

    /**
     * A missing part throws IllegalStateException naming its type; for example, setting only
     * activityModule gives the ApplicationComponent error.
     */
    public ContactDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ContactDetailComponentImpl(this);
    }

    public ContactDetailComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module is rejected here at once rather than later at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ContactDetailComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
