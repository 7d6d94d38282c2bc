/*
 * Runtime-retained Dagger qualifier for telling apart activity-related bindings.
 */
package com.jalvito.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
