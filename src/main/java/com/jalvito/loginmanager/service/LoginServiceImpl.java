/*
 * Maps the login service interface onto static LoginHelper calls, so all state lives in
 * LoginHelper. A background login may first install a handler and then checks login status, while
 * each logout overload forwards directly.
 */
package com.jalvito.loginmanager.service;

import android.app.Application;

import com.jalvito.loginmanager.helper.LoginHelper;
import com.jalvito.servicelib.iservice.ILoginService;

public class LoginServiceImpl implements ILoginService {
    @Override
    public void loginOnBackground(Application application) {
        loginOnBackground(application, null);
    }

    @Override
    public void setLoginHandler(ILoginHandler handler) {
        LoginHelper.setLoginHandler(handler);
    }

    @Override
    public void loginOnBackground(Application application, ILoginHandler handler) {
        // A null handler keeps the one LoginHelper already holds instead of clearing it.
        if (handler != null) {
            LoginHelper.setLoginHandler(handler);
        }
        LoginHelper.checkLoginStatus(application);
    }

    @Override
    public void logout(Application application) {
        LoginHelper.logout(application);
    }

    @Override
    public void logout(Application application,String message) {
        LoginHelper.logoutWithMessage(application,message);
    }
}
