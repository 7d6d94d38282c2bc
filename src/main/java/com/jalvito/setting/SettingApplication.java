/*
 * Application class for the setting module. When the class loads, it prepares the build config and
 * installs AppInitializer as the app init manager. At run time it supplies the current user token
 * and treats a server result as acceptable unless that result reports a logout.
 */
package com.jalvito.setting;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.setting.entrance.AppInitializer;

public class SettingApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
    private static final String TAG = "ChallengeApplication";
    static {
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
    public boolean checkCode(BaseResultModel result) {
        // A null result counts as not logged out, so checkCode returns true for it. Only a
        // non-null result whose isLogout is true yields false.
        boolean isLogout = false;
        if (result != null) {
            isLogout = result.isLogout();
        }
        return !isLogout;
    }

}
