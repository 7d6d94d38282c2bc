/*
 * Sets up the application object for the order module. It hands the current token to the network
 * layer and tells that layer whether a response may be handled as normal or means the user has
 * been logged out.
 */
package com.jalvito.ordermanager;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.ordermanager.module.entrance.AppInitializer;

public class OrderApplication extends BaseApplication implements ResultCodeHandler,TokenInfo {
    private final static String TAG = "ChallengeApplication";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean checkCode(BaseResultModel resultModel) {
        // A null result counts as acceptable: the method returns false only when a non-null model
        // reports a logout.
        if (resultModel != null) {
            if (resultModel.isLogout()) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    static {
        // The static block runs when the class loads, before any instance exists and before
        // onCreate. The build configuration and the AppInitializer are therefore registered before
        // BaseApplication's onCreate can use the dispatcher.
        GlobalValue.initBuildConfig();
        // register the app initializer
        AppInitDispatcher.getInstance().setAppInitManager(new AppInitializer());
    }

    @Override
    public String getToken() {
        return UserInfo.getToken();
    }
}
