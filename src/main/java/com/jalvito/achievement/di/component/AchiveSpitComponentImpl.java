/*
 * Gives AchiveSpitActivity a ShopTargetPresenter. The constructor reads the repository provider
 * and activity module from the builder once, chains them into a presenter provider and then a
 * members injector, and keeps only the injector and the activity provider. A caller gets a Builder
 * from builder() and lets the base builder produce the component through create(). It then calls
 * inject(activity) to fill the activity's fields; activity() returns whatever the activity module
 * supplies.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.AchiveSpitActivity;
import com.jalvito.achievement.activity.AchiveSpitActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.ShopTargetPresenter;
import com.jalvito.achievement.presenter.ShopTargetPresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * AchiveSpitComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class AchiveSpitComponentImpl implements AchiveSpitComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<AchiveSpitActivity> achiveSpitActivityInjector;

    /**
     * No presenter is built here; only providers are chained, and no scoping wrapper is put around
     * the presenter provider.
     */
    private AchiveSpitComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // The noOp members injector does nothing, so the presenter's only input from this
        // component is the repository provider.
        Provider<ShopTargetPresenter> shopTargetPresenter = ShopTargetPresenterFactory.create(MembersInjectors.<ShopTargetPresenter>noOp(), repository);
        achiveSpitActivityInjector = AchiveSpitActivity_MembersInjector.create(shopTargetPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(AchiveSpitActivity target) {
        achiveSpitActivityInjector.injectMembers(target);
    }

    /**
     * The private constructor makes builder() the only way to get one. create() is the hook that
     * turns this builder's state into a component.
     */
    public static final class Builder extends AchievementComponentBuilder<AchiveSpitComponent> {
        private Builder() {
        }

        @Override
        protected AchiveSpitComponent create() {
            return new AchiveSpitComponentImpl(this);
        }
    }
}
