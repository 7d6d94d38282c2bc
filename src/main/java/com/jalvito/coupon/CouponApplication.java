/*
 * Application for the coupon module. When the class is loaded it sets up global build values and
 * installs the coupon initializer. At runtime it gives the network layer the current user token
 * and decides whether a server result is acceptable.
 */
package com.jalvito.coupon;

import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.coupon.entrance.CouponAppInitializer;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class CouponApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
    private static final String TAG = "ChallengeApplication";
    static {
        GlobalValue.initBuildConfig();
        AppInitDispatcher.getInstance().setAppInitManager(new CouponAppInitializer());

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
    public boolean checkCode(BaseResultModel resultObject) {
        if (resultObject == null)
            return true;
        if (resultObject.isLogout()) {
            return false;
        }
        return true;
    }
}
