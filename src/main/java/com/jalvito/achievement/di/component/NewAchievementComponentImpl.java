/*
 * Handles two fragments. StoreAchieveChildFragment receives a NewAchievePresenter built on the
 * builder's repository provider, while StoreAchievementFragment gets only a noOp injection. The
 * constructor builds the presenter provider and the child fragment's members injector; the outer
 * fragment needs no field. There is no activity() accessor. Java picks the inject overload from
 * the argument's static type, so each fragment type takes its own path.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment_MembersInjector;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.achievement.presenter.NewAchievePresenter;
import com.jalvito.achievement.presenter.NewAchievePresenterFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * NewAchievementComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class NewAchievementComponentImpl implements NewAchievementComponent {
    private final MembersInjector<StoreAchieveChildFragment> storeAchieveChildFragmentInjector;

    private NewAchievementComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // This presenter provider feeds only the child fragment's injector.
        Provider<NewAchievePresenter> newAchievePresenter = NewAchievePresenterFactory.create(MembersInjectors.<NewAchievePresenter>noOp(), repository);
        storeAchieveChildFragmentInjector = StoreAchieveChildFragment_MembersInjector.create(newAchievePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StoreAchieveChildFragment target) {
        // The child fragment overload is the only one that sets a presenter.
        storeAchieveChildFragmentInjector.injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(StoreAchievementFragment target) {
        // A noOp injector is fetched on each call instead of being kept in a field. It leaves the
        // target unchanged, so the call has no effect on the fragment.
        MembersInjectors.<StoreAchievementFragment>noOp().injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<NewAchievementComponent> {
        private Builder() {
        }

        @Override
        protected NewAchievementComponent create() {
            return new NewAchievementComponentImpl(this);
        }
    }
}
