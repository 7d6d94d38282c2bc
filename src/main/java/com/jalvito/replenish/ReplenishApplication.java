/*
 * Application subclass that installs AppInitializer before startup and gives the data layer the
 * user's token and a check on response models.
 */
package com.jalvito.replenish;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.replenish.app.AppInitializer;

/**
 * ReplenishApplication
 */
public class ReplenishApplication extends BaseApplication implements ResultCodeHandler,TokenInfo {

    private static final String TAG = "ChallengeApplication";

    static {
        // Runs at class load, ahead of onCreate, so the dispatcher already holds an AppInitializer
        // when startup begins.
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
    public boolean checkCode(BaseResultModel model) {
        // A null model passes; otherwise the result is false only when the model reports logout.
        return model == null || !model.isLogout();
    }
}
