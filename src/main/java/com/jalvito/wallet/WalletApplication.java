/*
 * Application class that sets the build configuration and registers the wallet initializer when
 * the class loads. It also supplies the network layer with the login token and a logout check.
 */
package com.jalvito.wallet;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.wallet.entrance.WalletAppInitializer;

public class WalletApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {

    private static final String TAG = "ChallengeApplication";

    static {
        // The static block runs once, when the class loads, before onCreate.
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new WalletAppInitializer());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public String getToken() {
        return UserInfo.getToken();
    }

    @Override
    public boolean checkCode(BaseResultModel results) {
        // Returns false only when a reply flags logout; a null reply counts as valid.
        return !(results != null && results.isLogout());
    }
}
