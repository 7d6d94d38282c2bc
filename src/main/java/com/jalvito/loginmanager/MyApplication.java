/*
 * Application entry point that also acts as the network layer's token source and result-code
 * check. onCreate applies the build settings, registers the application with APIRestClinet and
 * records the screen size. checkCode logs the user out when a result is flagged as a logout.
 */
package com.jalvito.loginmanager;

import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.loginmanager.helper.LoginHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class MyApplication extends BaseApplication implements ResultCodeHandler,TokenInfo {
    private static final String TAG = "ChallengeApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG,"--------------->ChallengeApplication1 onCreate");
        AppBuildConfig.applyBuildConfig();
        APIRestClinet.application=this;
        ScreenHelper.initScreenSize(this);
    }


    @Override
    public String getToken() {
        return UserInfo.getToken();
    }

    @Override
    public boolean checkCode(BaseResultModel resultModel) {
        // A null result passes as true; only a result flagged as logout triggers
        // LoginHelper.logout and returns false.
        if(resultModel!=null&&resultModel.isLogout()) {
            LoginHelper.logout(this);
            return false;
        }
        return true;
    }



}
