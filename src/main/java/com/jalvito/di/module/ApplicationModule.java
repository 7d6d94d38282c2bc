package com.jalvito.di.module;

import android.app.Application;
import android.content.Context;

import com.jalvito.di.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@Module
public class ApplicationModule {
    protected final Application application;

    public ApplicationModule(Application application){
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }
}
