/*
 * Gives BillDataFragment a BillDataFragmentPresenter and exposes the hosting Activity through
 * activity(). At construction the builder's repository provider feeds the presenter factory, whose
 * provider feeds BillDataFragmentInjector. Separately, the builder's activity module is wrapped in
 * an Activity provider. After the base builder calls create(), inject(fragment) fills the
 * fragment's fields and activity() asks the module-backed provider.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.BillDataFragment;
import com.jalvito.achievement.fragment.BillDataFragmentInjector;
import com.jalvito.achievement.presenter.BillDataFragmentPresenter;
import com.jalvito.achievement.presenter.BillDataFragmentPresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * BillDataFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class BillDataFragmentComponentImpl implements BillDataFragmentComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<BillDataFragment> billDataFragmentInjector;

    private BillDataFragmentComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The activity module is read from the builder here, at construction. Assigning a
        // different module to the builder afterwards does not reach this component.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        Provider<BillDataFragmentPresenter> billDataFragmentPresenter = BillDataFragmentPresenterFactory.create(MembersInjectors.<BillDataFragmentPresenter>noOp(), repository);
        // The injector type is BillDataFragmentInjector rather than a *_MembersInjector class. It
        // is still built from the presenter provider, the same way as in the other components.
        billDataFragmentInjector = BillDataFragmentInjector.create(billDataFragmentPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Each call goes back to the provider; this class caches no Activity of its own.
        return activityProvider.get();
    }

    @Override
    public void inject(BillDataFragment target) {
        billDataFragmentInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<BillDataFragmentComponent> {
        private Builder() {
        }

        @Override
        protected BillDataFragmentComponent create() {
            return new BillDataFragmentComponentImpl(this);
        }
    }
}
