/*
 * Application class that sets up startup and answers network-layer callbacks. Its static block
 * runs once, when the class is loaded and so before any onCreate. The block calls
 * ChallengeInitializer and registers a ChallengeAppInitManager with AppInitDispatcher. As
 * ResultCodeHandler it screens server results, and as TokenInfo it supplies the current user's
 * token.
 */
package com.jalvito.challenge;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.challenge.core.ChallengeInitializer;
import com.jalvito.challenge.core.PayResultCallBack;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.helper.VersionHelper;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.tools.util.LogUtils;

public class ChallengeApplication extends BaseApplication implements ResultCodeHandler, TokenInfo{
    private static final String TAG = "RechargeApplication";

    /**
     * Public, static and shared across the process. Nothing in this class assigns it.
     */
    public static PayResultCallBack wxResultCallBack;

    static {
        ChallengeInitializer.initialize();

        //注册启动器管理
        AppInitDispatcher.getInstance().setAppInitManager(new ChallengeAppInitManager());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG, "--------------->ChallengeApplication1 onCreate");
    }

    @Override
    public boolean checkCode(BaseResultModel model) {
        if (model != null) {
            // A null model returns true. Logout is tested before out-of-date, so a model that is
            // both only triggers logout. For example, isLogout true calls logout(this) when a
            // login service exists, then returns false.
            if (model.isLogout()) {
                ILoginService iLoginService = new LoginModule().getServiceInterface();
                if (iLoginService != null) {
                    iLoginService.logout(this);
                }
                return false;
            }
            if (model.isOutDate()) {
                VersionHelper.checkVersion(getInstance(), false);
                return false;
            }
        }
        return true;
    }

    @Override
    public String getToken() {
        return UserInfo.getToken();
    }
}
