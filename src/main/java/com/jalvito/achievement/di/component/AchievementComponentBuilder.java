package com.jalvito.achievement.di.component;

import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The builder of the achievement components written out by hand (no dagger-compiler): both the
 * ActivityModule and the ApplicationComponent must be set, and the component's presenters are
 * built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public abstract class AchievementComponentBuilder<C> {
    ActivityModule activityModule;
    ApplicationComponent applicationComponent;

    public AchievementComponentBuilder<C> activityModule(ActivityModule activityModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        return this;
    }

    public AchievementComponentBuilder<C> applicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
        return this;
    }

    public C build() {
        if (activityModule == null) {
            throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
        if (applicationComponent == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        return create();
    }

    protected abstract C create();

    /** The Application that the ApplicationComponent gives. */
    Provider<Application> application() {
        final ApplicationComponent component = applicationComponent;
        return new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(component.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
    }

    /** The achievement repository on that Application. */
    Provider<AchievementApi> repository() {
        return AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application());
    }
}
