/*
 * Builds ContactMIComponent with a single activity provider made from ActivityModule. Both inject
 * methods use a no-op members injector, so neither ContactMIActivity nor ContactMIFragment
 * receives any field from this component. The builder still demands the activity module and the
 * application component before build succeeds.
 */
package com.jalvito.contact.di;

import android.app.Activity;

import com.jalvito.contact.activity.ContactMIActivity;
import com.jalvito.contact.fragment.ContactMIFragment;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactMIComponentImpl implements ContactMIComponent {
  private Provider<Activity> activityProvider;

  private ContactMIComponentImpl(ContactMIComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ContactMIComponentBuilder builder() {
    return new ContactMIComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContactMIComponentBuilder builder) {

    // activity() returns whatever this provider, backed by the builder's module, yields.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ContactMIActivity contactMIActivity) {
    // The no-op injector leaves the activity exactly as it was passed in.
    MembersInjectors.<ContactMIActivity>noOp().injectMembers(contactMIActivity);
  }

  @Override
  public void inject(ContactMIFragment contactMIFragment) {
    MembersInjectors.<ContactMIFragment>noOp().injectMembers(contactMIFragment);
  }

  public static final class ContactMIComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ContactMIComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the first required part that is still null, checking the
     * activity module first.
     */
    public ContactMIComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ContactMIComponentImpl(this);
    }

    public ContactMIComponentBuilder activityModule(ActivityModule activityModule) {
      // Setters reject null at once through checkNotNull, so a wrong call fails here and not at
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ContactMIComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
