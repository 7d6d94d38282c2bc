/*
 * Builds each marketing screen's presenter by hand from the generated Dagger factories and
 * injectors. Each inject call makes a fresh ActivityApi provider from the screen's application, a
 * presenter factory over it, and the screen's injector, which sets the presenter field. The
 * screens call it in onCreate before attaching the presenter.
 */
package com.jalvito.marketingactivity.di;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.api2.ActivityApiFactory;
import com.jalvito.marketingactivity.activity.ChangeHuoDongPicActivity;
import com.jalvito.marketingactivity.activity.ChangeHuoDongPicActivityInjector;
import com.jalvito.marketingactivity.activity.VoteDataDetailActivity;
import com.jalvito.marketingactivity.activity.VoteDataDetailActivityInjector;
import com.jalvito.marketingactivity.activity.VoteDetailListActivity;
import com.jalvito.marketingactivity.activity.VoteDetailListActivityInjector;
import com.jalvito.marketingactivity.activity.VoteJoinListActivity;
import com.jalvito.marketingactivity.activity.VoteJoinListActivityInjector;
import com.jalvito.marketingactivity.presenter.ChangeHuoDongPicPresenterFactory;
import com.jalvito.marketingactivity.presenter.VoteDataDetailPresenterFactory;
import com.jalvito.marketingactivity.presenter.VoteDetailListPresenterFactory;
import com.jalvito.marketingactivity.presenter.VoteJoinListPresenterFactory;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;

/**
 * Wires the marketing screens' presenters, as the publicity components do: the activity's
 * application gives the ActivityApi, the factory the presenter, the injector sets it on the screen.
 */
public final class MarketingComponent {
    private MarketingComponent() {
    }

    /**
     * A new provider is made on every call, so screens share no ActivityApi provider through this
     * class.
     */
    private static Provider<ActivityApi> api(final Activity activity) {
        // No members are injected into the ActivityApi, and its one dependency is the application.
        return ActivityApiFactory.create(MembersInjectors.<ActivityApi>noOp(), new Provider<Application>() {
            @Override
            public Application get() {
                // The application is read only when the provider's get runs, not when the provider
                // is built.
                return activity.getApplication();
            }
        });
    }

    /**
     * The overloads differ only in the injector and presenter factory, and MembersInjectors.noOp
     * means the presenter gets no member injection.
     */
    public static void inject(VoteDataDetailActivity activity) {
        VoteDataDetailActivityInjector.create(VoteDataDetailPresenterFactory.create(MembersInjectors.noOp(), api(activity))).injectMembers(activity);
    }

    public static void inject(VoteDetailListActivity activity) {
        VoteDetailListActivityInjector.create(VoteDetailListPresenterFactory.create(MembersInjectors.noOp(), api(activity))).injectMembers(activity);
    }

    public static void inject(VoteJoinListActivity activity) {
        VoteJoinListActivityInjector.create(VoteJoinListPresenterFactory.create(MembersInjectors.noOp(), api(activity))).injectMembers(activity);
    }

    public static void inject(ChangeHuoDongPicActivity activity) {
        ChangeHuoDongPicActivityInjector.create(ChangeHuoDongPicPresenterFactory.create(MembersInjectors.noOp(), api(activity))).injectMembers(activity);
    }
}
