/*
 * Wires StoreCompetitionFragment to its presenter. The constructor turns the builder's application
 * and repository providers into a presenter provider and a fragment members injector, and inject
 * passes each fragment to it.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.StoreCompetitionFragment;
import com.jalvito.achievement.fragment.StoreCompetitionFragment_MembersInjector;
import com.jalvito.achievement.presenter.StoreCompetitionPresenter;
import com.jalvito.achievement.presenter.StoreCompetitionPresenterFactory;
import com.jalvito.achievement.presenter.StoreCompetitionPresenterMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * StoreCompetitionComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class StoreCompetitionComponentImpl implements StoreCompetitionComponent {
    private final MembersInjector<StoreCompetitionFragment> storeCompetitionFragmentInjector;

    private StoreCompetitionComponentImpl(Builder builder) {
        Provider<Application> application = builder.application();
        Provider<AchievementApi> repository = builder.repository();
        // The presenter takes the repository as its constructor argument and gets both providers
        // again through its own members injector, which sets its injected fields. The fragment
        // injector then sets the fragment's field from this presenter provider.
        Provider<StoreCompetitionPresenter> storeCompetitionPresenter = StoreCompetitionPresenterFactory.create(StoreCompetitionPresenterMembersInjector.create(application, repository), repository);
        storeCompetitionFragmentInjector = StoreCompetitionFragment_MembersInjector.create(storeCompetitionPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StoreCompetitionFragment target) {
        // The fragment must call this before it uses its presenter, since this component sets the
        // field only here.
        storeCompetitionFragmentInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<StoreCompetitionComponent> {
        private Builder() {
        }

        @Override
        protected StoreCompetitionComponent create() {
            return new StoreCompetitionComponentImpl(this);
        }
    }
}
