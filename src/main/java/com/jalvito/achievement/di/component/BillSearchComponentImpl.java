/*
 * Gives BillDataSearchActivity a BillSearchPresenter. The constructor takes the builder's
 * repository provider, feeds it to BillSearchPresenterFactory, and builds the activity's members
 * injector from the resulting provider. No activity module is read and there is no activity()
 * accessor. The order is builder(), then create() via the base builder, then inject(activity).
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.BillDataSearchActivity;
import com.jalvito.achievement.activity.BillDataSearchActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.BillSearchPresenter;
import com.jalvito.achievement.presenter.BillSearchPresenterFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * BillSearchComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class BillSearchComponentImpl implements BillSearchComponent {
    private final MembersInjector<BillDataSearchActivity> billDataSearchActivityInjector;

    private BillSearchComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The noOp injector adds nothing to the presenter, so its only wired input is the
        // repository.
        Provider<BillSearchPresenter> billSearchPresenter = BillSearchPresenterFactory.create(MembersInjectors.<BillSearchPresenter>noOp(), repository);
        billDataSearchActivityInjector = BillDataSearchActivity_MembersInjector.create(billSearchPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BillDataSearchActivity target) {
        // The injector fixed at construction is used; repeated calls reuse it and keep no state.
        billDataSearchActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<BillSearchComponent> {
        private Builder() {
        }

        @Override
        protected BillSearchComponent create() {
            return new BillSearchComponentImpl(this);
        }
    }
}
