/*
 * Gives ProductAnalyzeFragment a ProductAnalyzePresenter and exposes the hosting Activity through
 * activity(). At construction the builder's repository provider feeds
 * ProductAnalyzePresenter_Factory, and that presenter provider feeds the fragment's members
 * injector. The builder's activity module is separately wrapped in an Activity provider. After the
 * base builder calls create(), inject(fragment) fills the fragment's fields.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.ProductAnalyzeFragment;
import com.jalvito.achievement.fragment.ProductAnalyzeFragment_MembersInjector;
import com.jalvito.achievement.presenter.ProductAnalyzePresenter;
import com.jalvito.achievement.presenter.ProductAnalyzePresenter_Factory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * ProductAnalyzeComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ProductAnalyzeComponentImpl implements ProductAnalyzeComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<ProductAnalyzeFragment> productAnalyzeFragmentInjector;

    private ProductAnalyzeComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The builder's activity module is captured at construction; later changes to the builder
        // do not reach this provider.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // With the noOp injector the repository provider is the presenter's only wired input, and
        // no scoping wrapper is added.
        Provider<ProductAnalyzePresenter> productAnalyzePresenter = ProductAnalyzePresenter_Factory.create(MembersInjectors.<ProductAnalyzePresenter>noOp(), repository);
        productAnalyzeFragmentInjector = ProductAnalyzeFragment_MembersInjector.create(productAnalyzePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Delegates on every call, so whatever the activity module's provider returns is passed
        // straight through.
        return activityProvider.get();
    }

    @Override
    public void inject(ProductAnalyzeFragment target) {
        // Uses the injector built from the presenter provider; the component keeps no per-fragment
        // state.
        productAnalyzeFragmentInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ProductAnalyzeComponent> {
        private Builder() {
        }

        @Override
        protected ProductAnalyzeComponent create() {
            return new ProductAnalyzeComponentImpl(this);
        }
    }
}
