/*
 * Application class for the commodity module that registers its app initializer in a static block
 * and answers the network layer's token lookups and result-code checks.
 */
package com.jalvito.commoditymanage;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commoditymanage.entrance.AppInitializer;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class MyApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {

    private static final String TAG = "ChallengeApplication";

    static {
        // Runs once when the class loads, before any instance exists or onCreate is called.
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
    public boolean checkCode(BaseResultModel resultModel) {
        boolean success = true;
        //登录失效
        if (resultModel != null && resultModel.isLogout()) {
            success = false;
        }
        return success;
    }
}
