/*
 * Application entry for the marketing module. Class loading sets up global build values and
 * installs MarketingAppInit as the app-init manager, and the instance serves the network layer's
 * token and result-code checks.
 */
package com.jalvito.marketingactivity;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.marketingactivity.entrance.MarketingAppInit;

public class MyApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {

    private static final String TAG = "ChallengeApplication";

    static {
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new MarketingAppInit());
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
    public boolean checkCode(BaseResultModel data) {
        // A null result passes; a non-null one passes only when isLogout() is false.
        return data == null || !(data.isLogout());
    }
}
