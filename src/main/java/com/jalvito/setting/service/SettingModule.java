/*
 * Creates the settings module's UI and service implementations lazily; calling init again keeps
 * the instances it already has.
 */
package com.jalvito.setting.service;

import com.jalvito.servicelib.common.BaseModule;

/**
 * Description:         某个app组件服务的具体实现
 */

public class SettingModule extends BaseModule<SettingUiImpl, SettingServiceImpl> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new SettingUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new SettingServiceImpl();
        }
    }
}
