/*
 * Declares the singleton-scoped graph built from ApplicationModule, exposing the
 * application-qualified Context and the Application to components that depend on it.
 */
package com.jalvito.di.component;

import android.app.Application;
import android.content.Context;

import com.jalvito.di.ApplicationContext;
import com.jalvito.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ApplicationContext Context context();
    Application application();
}
