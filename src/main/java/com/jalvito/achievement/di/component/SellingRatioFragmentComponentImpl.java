/*
 * Wires SellingRatioFragment to its presenter. The constructor chains the repository provider from
 * the builder into a presenter provider and then into one members injector, and inject hands each
 * fragment to that injector. Both constructors are private, so instances come only through
 * builder().
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.SellingRatioFragment;
import com.jalvito.achievement.fragment.SellingRatioFragment_MembersInjector;
import com.jalvito.achievement.presenter.SellingRatioPresenter;
import com.jalvito.achievement.presenter.SellingRatioPresenter_Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * SellingRatioFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class SellingRatioFragmentComponentImpl implements SellingRatioFragmentComponent {
    private final MembersInjector<SellingRatioFragment> sellingRatioFragmentInjector;

    private SellingRatioFragmentComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The no-op members injector means the presenter gets no field injection; its only
        // dependency is the repository provider passed to the factory.
        Provider<SellingRatioPresenter> sellingRatioPresenter = SellingRatioPresenter_Factory.create(MembersInjectors.<SellingRatioPresenter>noOp(), repository);
        sellingRatioFragmentInjector = SellingRatioFragment_MembersInjector.create(sellingRatioPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SellingRatioFragment target) {
        // Fills the fragment's injected presenter field, so the fragment must call this before it
        // uses the presenter.
        sellingRatioFragmentInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<SellingRatioFragmentComponent> {
        private Builder() {
        }

        @Override
        protected SellingRatioFragmentComponent create() {
            return new SellingRatioFragmentComponentImpl(this);
        }
    }
}
