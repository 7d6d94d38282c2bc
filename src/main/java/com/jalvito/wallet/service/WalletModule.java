/*
 * Pairs the wallet UI and service implementations, creating each in init only when its inherited
 * field is still null, so repeated init calls keep the existing instances.
 */
package com.jalvito.wallet.service;

import com.jalvito.servicelib.common.BaseModule;

public class WalletModule extends BaseModule<WalletUiImpl, WalletServiceImpl> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new WalletUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new WalletServiceImpl();
        }
    }
}
