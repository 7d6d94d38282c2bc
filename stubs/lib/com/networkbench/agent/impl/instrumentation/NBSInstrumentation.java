/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its URLConnection hook. It
 * hands the connection back as it is and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
