/*
 * Lazily creates this module's UI and service implementations; only fields still null are filled,
 * so calling init again keeps any existing instances.
 */
package com.jalvito.checkstore.service;

import com.jalvito.servicelib.common.BaseModule;

/**
 * 店铺检查模块：初始化界面和服务接口的实现。
 */
public class CheckStoreModule extends BaseModule<CheckStoreUiImpl, CheckStoreServiceImpl> {

    @Override
    public void init() {
        // 初始化uiInterface.
        if (uiInterface == null) {
            uiInterface = new CheckStoreUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new CheckStoreServiceImpl();
        }
    }
}
