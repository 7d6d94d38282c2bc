/*
 * Application class whose static initialiser loads build configuration values and registers
 * AppInitializer with the AppInitDispatcher before any instance exists. It also serves the network
 * layer in two roles: it supplies the token, read from UserInfo, and it decides whether a result
 * code is acceptable.
 */
package com.jalvito.onlinepos;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class MyApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
    private static final String TAG = "ChallengeApplication";

    static {
        // Runs once when the class loads, so the initializer is registered before any instance's
        // onCreate runs.
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new AppInitializer());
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
    public boolean checkCode(BaseResultModel info) {
        if(info != null && info.isLogout()){
            return false;
        }
        return true;
    }
}
