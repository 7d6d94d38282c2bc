/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: the mark that its build
 * plug-in put on instrumented classes. It does nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
