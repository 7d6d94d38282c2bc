/*
 * Base for a module holding a UI object and a service object that subclasses assign; getters
 * return null until then.
 */
package com.jalvito.servicelib.common;

public abstract class BaseModule<T, C> {
    protected T uiInterface;
    protected C serviceInterface;

    public abstract void init();

    public T getUiInterface() {
        return uiInterface;
    }

    public C getServiceInterface() {
        return serviceInterface;
    }
}
