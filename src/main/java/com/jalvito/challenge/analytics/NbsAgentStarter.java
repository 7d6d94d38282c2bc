/*
 * Starts the NetworkBench monitoring agent with location services enabled, only while
 * ChallengeInitializer.enabled is true, handing it the application context rather than the
 * caller's context.
 */
package com.jalvito.challenge.analytics;

import android.content.Context;

import com.networkbench.agent.impl.NBSAppAgent;
import com.jalvito.challenge.core.ChallengeInitializer;

public class NbsAgentStarter {

    public static void startAgent(Context context) {
        if (ChallengeInitializer.enabled) {
            NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY").withLocationServiceEnabled(true).start(context.getApplicationContext());
        }
    }

}
