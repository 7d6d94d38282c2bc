/*
 * Implements AccountComponent by wiring providers by hand: the Builder collects an ActivityModule
 * and an ApplicationComponent, initialize chains Application to AccountRepository to
 * LoginPresenter to the LoginActivity injector, and inject runs that injector. The providers are
 * built once per component, but AccountRepositoryFactory returns a new repository on every get, as
 * nothing here caches it.
 */
package com.jalvito.loginmanager.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.loginmanager.LoginActivity;
import com.jalvito.loginmanager.LoginActivityMembersInjector;
import com.jalvito.loginmanager.data.repository.AccountRepository;
import com.jalvito.loginmanager.data.repository.AccountRepositoryFactory;
import com.jalvito.loginmanager.presenter.LoginPresenter;
import com.jalvito.loginmanager.presenter.LoginPresenterFactory;
import com.jalvito.loginmanager.presenter.LoginPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountComponentImpl implements AccountComponent {
    /**
     * Each provider is set once in initialize, during construction, and only read afterwards.
     */
    private Provider<Activity> activityProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private Provider<Application> applicationProvider;
    private Provider<AccountRepository> accountRepositoryProvider;

    private AccountComponentImpl(AccountComponentImpl.Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static AccountComponentImpl.Builder builder() {
        return new AccountComponentImpl.Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountComponentImpl.Builder builder) {
        // The Activity comes from the builder's ActivityModule.
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Adapts ApplicationComponent.application() into a Provider, throwing a
        // NullPointerException with this message if it returns null.
        this.applicationProvider = new Factory<Application>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters: each provider is built from ones created above it, so moving a line would
        // pass a null field into a factory.
        this.loginPresenterMembersInjector = LoginPresenterMembersInjector.create(this.applicationProvider);
        // The noOp injector means AccountRepository receives nothing beyond its Application
        // constructor argument.
        this.accountRepositoryProvider = AccountRepositoryFactory.create(MembersInjectors.<AccountRepository>noOp(), this.applicationProvider);
        this.loginPresenterProvider = LoginPresenterFactory.create(this.loginPresenterMembersInjector, this.accountRepositoryProvider);
        this.loginActivityMembersInjector = LoginActivityMembersInjector.create(this.loginPresenterProvider);
    }

    @Override
    public Activity activity() {
        // Asks the ActivityModule factory anew on each call.
        return this.activityProvider.get();
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // Delegates to the injector built last in initialize, which pulls a LoginPresenter from
        // its provider.
        this.loginActivityMembersInjector.injectMembers(loginActivity);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        /**
         * Both parts are required; activityModule is checked first, so when both are missing the
         * error names ActivityModule.
         */
        public AccountComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new AccountComponentImpl(this);
            }
        }

        public AccountComponentImpl.Builder activityModule(ActivityModule activityModule) {
            // Null is rejected at once, so build reports a missing module only when this setter
            // was never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public AccountComponentImpl.Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Same null rule as activityModule; the component is read later through the
            // Application provider.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
