/*
 * Module proxy for the message feature: it supplies its fully qualified module class name and a
 * fallback BaseModule whose init is empty and not called here.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.iui.IMessageUI;

public class MessageModule extends ModuleProxy<IMessageUI, IMessageService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.message.service.MessageModule";
    }

    @Override
    public BaseModule<IMessageUI, IMessageService> createFallbackModule() {
        return new BaseModule<IMessageUI, IMessageService>() {
            @Override
            public void init() {

            }
        };
    }
}
