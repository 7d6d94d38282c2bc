/*
 * Abstract ModuleHost that calls register when constructed; current casts the inherited static
 * instance to ServiceHolder, which throws ClassCastException if the instance is another type.
 */
package com.jalvito.servicelib.service;

import com.jalvito.servicelib.common.ModuleHost;

public abstract class ServiceHolder extends ModuleHost {
    public ServiceHolder() {
        register();
    }

    public static ServiceHolder current() {
        return (ServiceHolder) instance;
    }
}
