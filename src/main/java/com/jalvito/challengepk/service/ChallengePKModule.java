/*
 * Supplies the challenge module's UI and service implementations to BaseModule, creating each one
 * only if it is still unset, so repeated init calls keep the first instances.
 */
package com.jalvito.challengepk.service;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.iui.IChallengePKUI;

public class ChallengePKModule extends BaseModule<IChallengePKUI,IChallengePKService>{
    @Override
    public void init() {
        if(uiInterface==null){
            uiInterface =new ChallengeUiImpl();
        }
        if(serviceInterface==null){
            serviceInterface =new ChallengeServiceImpl();
        }
    }
}
