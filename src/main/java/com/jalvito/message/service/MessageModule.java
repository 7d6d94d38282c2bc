/*
 * Registers the message module's UI and service implementations. init fills each interface field
 * only while it is still null, so an implementation set earlier is kept.
 */
package com.jalvito.message.service;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.iui.IMessageUI;

public class MessageModule extends BaseModule<IMessageUI, IMessageService> {

    @Override
    public void init() {
        if (uiInterface == null)
            uiInterface = new MessageUIImpl();
        if (serviceInterface == null)
            serviceInterface = new MessageServiceImpl();
    }
}
