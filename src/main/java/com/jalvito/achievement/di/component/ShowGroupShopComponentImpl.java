/*
 * Wires ShowGroupShopActivity to its presenter. The application and repository providers from the
 * builder feed a presenter provider, which feeds the activity's members injector; all of these are
 * built once in the constructor. Unlike the no-op fragment components, this presenter also gets
 * field injection.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.activity.ShowGroupShopActivity;
import com.jalvito.achievement.activity.ShowGroupShopActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.ShowGroupShopPresenter;
import com.jalvito.achievement.presenter.ShowGroupShopPresenter_Factory;
import com.jalvito.achievement.presenter.ShowGroupShopPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * ShowGroupShopComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ShowGroupShopComponentImpl implements ShowGroupShopComponent {
    private final MembersInjector<ShowGroupShopActivity> showGroupShopActivityInjector;

    private ShowGroupShopComponentImpl(Builder builder) {
        Provider<Application> application = builder.application();
        Provider<AchievementApi> repository = builder.repository();
        // The repository provider goes in twice. It is the presenter's constructor argument
        // through the factory, and together with the application provider it goes to the
        // presenter's own members injector for its injected fields.
        Provider<ShowGroupShopPresenter> showGroupShopPresenter = ShowGroupShopPresenter_Factory.create(ShowGroupShopPresenter_MembersInjector.create(application, repository), repository);
        showGroupShopActivityInjector = ShowGroupShopActivity_MembersInjector.create(showGroupShopPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShowGroupShopActivity target) {
        // Sets the activity's injected presenter, so the activity must call this before it touches
        // the presenter.
        showGroupShopActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ShowGroupShopComponent> {
        private Builder() {
        }

        @Override
        protected ShowGroupShopComponent create() {
            return new ShowGroupShopComponentImpl(this);
        }
    }
}
