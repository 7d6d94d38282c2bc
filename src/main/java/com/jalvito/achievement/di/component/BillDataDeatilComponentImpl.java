package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.activity.BillDataDeatilActivity;
import com.jalvito.achievement.activity.BillDataDeatilActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.BillDataDetailPresenter;
import com.jalvito.achievement.presenter.BillDataDetailPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * BillDataDeatilComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class BillDataDeatilComponentImpl implements BillDataDeatilComponent {
    private final MembersInjector<BillDataDeatilActivity> billDataDeatilActivityInjector;

    private BillDataDeatilComponentImpl(Builder builder) {
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Application> application = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AchievementApi> repository = AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application);
        Provider<BillDataDetailPresenter> billDataDetailPresenter = BillDataDetailPresenterFactory.create(MembersInjectors.<BillDataDetailPresenter>noOp(), repository);
        billDataDeatilActivityInjector = BillDataDeatilActivity_MembersInjector.create(billDataDetailPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BillDataDeatilActivity target) {
        billDataDeatilActivityInjector.injectMembers(target);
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

        public BillDataDeatilComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new BillDataDeatilComponentImpl(this);
        }
    }
}
