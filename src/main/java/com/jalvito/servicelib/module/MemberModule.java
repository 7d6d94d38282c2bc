/*
 * Module proxy for the member feature: it returns its module class name as a string and a fallback
 * BaseModule with an empty, uncalled init.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iui.IMemberUI;

public class MemberModule extends ModuleProxy<IMemberUI, IMemberService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.member.service.MemberModule";
    }

    @Override
    public BaseModule<IMemberUI, IMemberService> createFallbackModule() {
        return new BaseModule<IMemberUI, IMemberService>() {
            @Override
            public void init() {

            }
        };
    }
}
