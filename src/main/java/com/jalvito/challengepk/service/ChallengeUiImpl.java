/*
 * Exposes this module's screens to routing by passing the caller's route map on to
 * ActivityRouteRegistry.registerActivities.
 */
package com.jalvito.challengepk.service;

import android.app.Activity;

import com.jalvito.challengepk.ActivityRouteRegistry;
import com.jalvito.servicelib.iui.IChallengePKUI;

import java.util.Map;

public class ChallengeUiImpl implements IChallengePKUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> registers) {
        ActivityRouteRegistry.registerActivities(registers);
    }
}
