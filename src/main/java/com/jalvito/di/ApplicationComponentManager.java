package com.jalvito.di;

import com.jalvito.di.component.ApplicationComponent;

/**
 * Abstract an ApplicationComponent Holder to provide ApplicationComponent.
 */
public interface ApplicationComponentManager {
    /**
     * Implemented by the holder of the single ApplicationComponent so callers can reach it.
     */
    ApplicationComponent getComponent();
}
