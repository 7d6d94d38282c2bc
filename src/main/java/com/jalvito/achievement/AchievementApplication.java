/*
 * Application class for the achievement module that supplies the network layer with the current
 * user token and with a check on result codes. It also registers its init manager before any
 * instance is created.
 */
package com.jalvito.achievement;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.achievement.entrance.AchievementAppInitManager;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class AchievementApplication extends BaseApplication implements ResultCodeHandler, TokenInfo{

    private static final String TAG = "ChallengeApplication";
    static {
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new AchievementAppInitManager());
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
        // Returns false only for a non-null model whose isLogout is true; a null model is
        // accepted.
        return model==null||!model.isLogout();
    }


}
