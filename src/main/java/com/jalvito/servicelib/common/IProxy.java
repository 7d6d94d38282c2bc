/*
 * Contract for exposing a module's UI-side and service-side objects.
 */
package com.jalvito.servicelib.common;

public interface IProxy<T, C> {
    T getUiInterface();

    C getServiceInterface();
}
