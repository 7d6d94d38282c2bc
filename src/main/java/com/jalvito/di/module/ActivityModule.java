/*
 * Dagger module that holds one Activity, given directly or taken from a fragment, and provides it
 * to the graph.
 */
package com.jalvito.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * getActivity returns null for a detached fragment, which then fails the non-null check when
     * the Activity is provided.
     */
    public ActivityModule(Fragment fragment) {
        this.activity = fragment.getActivity();
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

}
