package com.jalvito.challenge.core;

import com.jalvito.baseactivity.DebugConfig;
import com.jalvito.commondatalib.GlobalValue;

public class ChallengeInitializer extends GlobalValue {

    /**
     * Whether NbsAgentStarter starts the monitoring agent; off unless a build turns it on.
     */
    public static boolean enabled;

    /**
     * Both flags are set before initBuildConfig, so it runs with them already on.
     */
    public static void initialize() {
        isProBuild = true;
        DebugConfig.isDebug = true;
        GlobalValue.initBuildConfig();
    }
}
