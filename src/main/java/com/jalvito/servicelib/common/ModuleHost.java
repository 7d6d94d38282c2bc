/*
 * Shares one static host across subclasses; each register() call overwrites it.
 */
package com.jalvito.servicelib.common;

public abstract class ModuleHost {
    protected static ModuleHost instance;

    public void register() {
        instance = this;
    }
}
