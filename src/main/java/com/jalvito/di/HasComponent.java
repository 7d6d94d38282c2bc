package com.jalvito.di;

/**
 * Interface indicating that a class provides a Component instance.
 */
public interface HasComponent<C> {
    /**
     * Lets callers fetch a component without knowing the holder's concrete type.
     */
    C getComponent();
}
