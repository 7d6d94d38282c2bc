/*
 * Module proxy for the challenge PK feature, naming its module class by a fully qualified string
 * and supplying a do-nothing BaseModule as fallback.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.iui.IChallengePKUI;

public class ChallengePKModule extends ModuleProxy<IChallengePKUI, IChallengePKService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.challengepk.service.ChallengePKModule";
    }

    @Override
    public BaseModule<IChallengePKUI, IChallengePKService> createFallbackModule() {
        BaseModule<IChallengePKUI, IChallengePKService> module = new BaseModule<IChallengePKUI, IChallengePKService>() {
            @Override
            public void init() {

            }
        };
        // init runs before the module is returned, so callers get an already initialised module,
        // although this init does nothing.
        module.init();
        return module;
    }
}
