/*
 * Wires ContactOptionActivity's dependencies as a chain of providers. The Application from the
 * supplied ApplicationComponent feeds both the presenter's members injector and the MemberApi
 * provider. Those two build the presenter provider, which inject hands to the activity through its
 * members injector. The builder must be given both the activity module and the application
 * component before build, and initialize runs once from the private constructor.
 */
package com.jalvito.contact.di;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.contact.activity.ContactOptionActivity;
import com.jalvito.contact.activity.ContactOptionActivityMembersInjector;
import com.jalvito.contact.presenter.ContactOptionPresenter;
import com.jalvito.contact.presenter.ContactOptionPresenter_Factory;
import com.jalvito.contact.presenter.ContactOptionPresenter_MembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactOptionComponentImpl implements ContactOptionComponent {
  private Provider<Application> applicationProvider;

  private Provider<MemberApi> dataProvider;

  private MembersInjector<ContactOptionPresenter> presenterMembersInjector;

  private Provider<ContactOptionPresenter> presenterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<ContactOptionActivity> activityMembersInjector;

  private ContactOptionComponentImpl(ContactOptionComponentBuilder builder) {
    // Evaluated only with JVM assertions enabled; build always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static ContactOptionComponentBuilder builder() {
    return new ContactOptionComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContactOptionComponentBuilder builder) {

    // Order matters: each following step reads a provider field assigned above it, and an
    // unassigned field is still null.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Holds the builder's ApplicationComponent from construction onward. Every get re-asks it for
    // the application and fails with the message below on null.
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
        ContactOptionPresenter_MembersInjector.create(applicationProvider);

    // The no-op injector means the created MemberApi gets no fields set afterwards.
    this.dataProvider =
        MemberApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterProvider =
        ContactOptionPresenter_Factory.create(presenterMembersInjector, dataProvider);

    this.activityMembersInjector =
        ContactOptionActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ContactOptionActivity contactOptionActivity) {
    // Fills the activity's fields from presenterProvider through its members injector.
    activityMembersInjector.injectMembers(contactOptionActivity);
  }

  public static final class ContactOptionComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ContactOptionComponentBuilder() {}

    /**
     * Fails with IllegalStateException naming the missing type, for example ApplicationComponent
     * when only activityModule was set.
     */
    public ContactOptionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ContactOptionComponentImpl(this);
    }

    public ContactOptionComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ContactOptionComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull rejects a null component here rather than deferring the failure to build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
