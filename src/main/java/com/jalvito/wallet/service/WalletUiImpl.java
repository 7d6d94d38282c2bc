/*
 * Supplies the wallet's activity routes by handing the caller's route map to
 * WalletRoutes.registerRoutes.
 */
package com.jalvito.wallet.service;

import android.app.Activity;

import com.jalvito.servicelib.iui.IWalletUI;
import com.jalvito.wallet.WalletRoutes;

import java.util.Map;

/**
 * 负责实现钱包模块的UI接口
 */
public class WalletUiImpl implements IWalletUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routers) {
        WalletRoutes.registerRoutes(routers);
    }
}
