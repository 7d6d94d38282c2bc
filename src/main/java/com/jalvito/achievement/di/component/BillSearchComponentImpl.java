package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.activity.BillDataSearchActivity;
import com.jalvito.achievement.activity.BillDataSearchActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.BillSearchPresenter;
import com.jalvito.achievement.presenter.BillSearchPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * BillSearchComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class BillSearchComponentImpl implements BillSearchComponent {
    private final MembersInjector<BillDataSearchActivity> billDataSearchActivityInjector;

    private BillSearchComponentImpl(Builder builder) {
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Application> application = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AchievementApi> repository = AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application);
        Provider<BillSearchPresenter> billSearchPresenter = BillSearchPresenterFactory.create(MembersInjectors.<BillSearchPresenter>noOp(), repository);
        billDataSearchActivityInjector = BillDataSearchActivity_MembersInjector.create(billSearchPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BillDataSearchActivity target) {
        billDataSearchActivityInjector.injectMembers(target);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public BillSearchComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new BillSearchComponentImpl(this);
        }
    }
}
