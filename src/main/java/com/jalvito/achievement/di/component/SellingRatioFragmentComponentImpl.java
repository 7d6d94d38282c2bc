package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.SellingRatioFragment;
import com.jalvito.achievement.fragment.SellingRatioFragment_MembersInjector;
import com.jalvito.achievement.presenter.SellingRatioPresenter;
import com.jalvito.achievement.presenter.SellingRatioPresenter_Factory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * SellingRatioFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class SellingRatioFragmentComponentImpl implements SellingRatioFragmentComponent {
    private final MembersInjector<SellingRatioFragment> sellingRatioFragmentInjector;

    private SellingRatioFragmentComponentImpl(Builder builder) {
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Application> application = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AchievementApi> repository = AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application);
        Provider<SellingRatioPresenter> sellingRatioPresenter = SellingRatioPresenter_Factory.create(MembersInjectors.<SellingRatioPresenter>noOp(), repository);
        sellingRatioFragmentInjector = SellingRatioFragment_MembersInjector.create(sellingRatioPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SellingRatioFragment target) {
        sellingRatioFragmentInjector.injectMembers(target);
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

        public SellingRatioFragmentComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new SellingRatioFragmentComponentImpl(this);
        }
    }
}
