/*
 * Sets up global build values and the app initializer once, when the class loads, then serves the
 * network layer as its token source and response-code checker. checkCode fails a result only when
 * it is non-null and reports logout; a null result counts as fine.
 */
package com.jalvito.birthday;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.birthday.entrance.AppInitializer;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class BirthdatApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
    private static final String TAG = "ChallengeApplication";

    static {
        // A static block runs once when the class is loaded, so both calls finish before any
        // instance exists and before onCreate runs.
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
        boolean isOk = true;
        if (resultModel != null) {
            if (resultModel.isLogout()) {
                isOk = false;
            }
        }
        return isOk;
    }
}
