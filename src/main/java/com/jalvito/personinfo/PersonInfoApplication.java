/*
 * Application for the person-info module that supplies the current user token and judges server
 * results. The static block runs when the class loads, before onCreate, so build config and the
 * app initializer are set first.
 */
package com.jalvito.personinfo;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.personinfo.entrance.PersonInfoAppInitializer;

public class PersonInfoApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
    private static final String TAG = "ChallengeApplication";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    static {
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new PersonInfoAppInitializer());
    }

    @Override
    public String getToken() {
        return UserInfo.getToken();
    }

    @Override
    public boolean checkCode(BaseResultModel baseResultModel) {
        // A null result passes; a non-null result passes unless it reports logout.
        return baseResultModel == null || !baseResultModel.isLogout();
    }
}
