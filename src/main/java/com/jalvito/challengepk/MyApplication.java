/*
 * Application class that gives the network layer the session token and the result-code check.
 */
package com.jalvito.challengepk;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class MyApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {

    private static final String TAG = "ChallengeApplication";

    static {
        // Runs once when the class loads, before onCreate, so the build configuration and the
        // initializer are in place before the base application starts.
        AppBuildConfig.configure();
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

    /**
     * Accepts every result model.
     */
    @Override
    public boolean checkCode(BaseResultModel apiResultModel) {
        return true;
    }
}
