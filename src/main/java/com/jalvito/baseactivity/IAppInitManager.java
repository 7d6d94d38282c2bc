/*
 * Defines the two start-up hooks that AppInitDispatcher forwards: one at Application creation and
 * one from InitializeService.
 */
package com.jalvito.baseactivity;

import android.app.Application;

public interface IAppInitManager {
    void onAppCreate(Application application);

    void onInitializeService(Application application);
}
