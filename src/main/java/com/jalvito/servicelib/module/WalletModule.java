/*
 * Module proxy for the wallet feature, naming its module class by a fully qualified string and
 * returning a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IWalletService;
import com.jalvito.servicelib.iui.IWalletUI;

public class WalletModule extends ModuleProxy<IWalletUI, IWalletService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.wallet.service.WalletModule";
    }

    @Override
    public BaseModule<IWalletUI, IWalletService> createFallbackModule() {
        BaseModule<IWalletUI, IWalletService> module = new BaseModule<IWalletUI, IWalletService>() {
            @Override
            public void init() {

            }
        };
        // The module is initialised before return, though init is empty and assigns nothing.
        module.init();
        return module;
    }
}
