/*
 * Gives BillDataDeatilActivity a BillDataDetailPresenter. The constructor pulls the repository
 * provider from the builder, wraps it in the presenter factory, and builds the activity's members
 * injector from that provider. Unlike the sibling components that also expose activity(), this one
 * reads no activity module and offers only inject. A caller gets a builder from builder(), lets
 * the base builder call create(), and then calls inject(activity).
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.BillDataDeatilActivity;
import com.jalvito.achievement.activity.BillDataDeatilActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.BillDataDetailPresenter;
import com.jalvito.achievement.presenter.BillDataDetailPresenterFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * BillDataDeatilComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class BillDataDeatilComponentImpl implements BillDataDeatilComponent {
    private final MembersInjector<BillDataDeatilActivity> billDataDeatilActivityInjector;

    private BillDataDeatilComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The repository is the presenter's sole dependency here. The noOp injector passed
        // alongside it sets nothing on the presenter.
        Provider<BillDataDetailPresenter> billDataDetailPresenter = BillDataDetailPresenterFactory.create(MembersInjectors.<BillDataDetailPresenter>noOp(), repository);
        billDataDeatilActivityInjector = BillDataDeatilActivity_MembersInjector.create(billDataDetailPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BillDataDeatilActivity target) {
        // Only the injector built in the constructor is used, and the component holds no
        // per-target state between calls.
        billDataDeatilActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<BillDataDeatilComponent> {
        private Builder() {
        }

        @Override
        protected BillDataDeatilComponent create() {
            return new BillDataDeatilComponentImpl(this);
        }
    }
}
