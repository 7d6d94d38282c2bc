/*
 * Creates the module's UI and service implementations on init, building each only while it is
 * still null, so calling init again keeps the existing instances.
 */
package com.jalvito.onlinepos.entrance;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.IOnlineposService;
import com.jalvito.servicelib.iui.IOnlineposUI;

public class OnlineposModule extends BaseModule<IOnlineposUI, IOnlineposService> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new OnlineposUIImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new OnlineposServiceImpl();
        }
    }
}
