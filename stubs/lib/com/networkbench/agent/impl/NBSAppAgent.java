/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its start call. The
 * monitoring service is not rebuilt: start() starts nothing and nothing is recorded or sent.
 */
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static NBSAppAgent setLicenseKey(String key) {
        return new NBSAppAgent();
    }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) {
        return this;
    }

    public void start(Context context) {
    }
}
