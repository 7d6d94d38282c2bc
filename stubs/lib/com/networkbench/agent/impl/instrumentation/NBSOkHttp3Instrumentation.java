/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its OkHttp hook. It gives a
 * plain OkHttpClient.Builder, with no interceptor of its own.
 */
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient.Builder builderInit() {
        return new OkHttpClient.Builder();
    }
}
