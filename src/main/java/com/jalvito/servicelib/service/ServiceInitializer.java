/*
 * Abstract ModuleHost whose constructor calls register, so every subclass instance registers
 * itself.
 */
package com.jalvito.servicelib.service;

import com.jalvito.servicelib.common.ModuleHost;

public abstract class ServiceInitializer extends ModuleHost {
    public ServiceInitializer() {
        register();
    }
}
