/*
 * Application class that gives the network layer the auth token and judges server results. Global
 * setup runs in a static initializer.
 */
package com.jalvito.mystore;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.mystore.entrance.AppInitializer;

public class MyStoreApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {

    static {
        //初始化app 全局变量
        GlobalValue.initBuildConfig();
        // The static block runs when the class loads, before any onCreate, so the build config and
        // the app init manager are ready before startup.
        AppInitDispatcher appInitDispatcher = AppInitDispatcher.getInstance();
        appInitDispatcher.setAppInitManager(new AppInitializer());
    }

    private static final String TAG = "ChallengeApplication";

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public String getToken() {
        return UserInfo.getToken();
    }

    /**
     * 被挤下线时返回false
     *
     * @param baseResult 返回结果
     */
    @Override
    public boolean checkCode(BaseResultModel baseResult) {
        // Only a non-null result flagged as logout fails; a null result passes.
        if (baseResult != null && baseResult.isLogout()) {
            return false;
        } else {
            return true;
        }
    }

}
