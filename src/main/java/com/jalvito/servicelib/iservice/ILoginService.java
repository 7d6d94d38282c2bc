/*
 * Background login and logout operations, with an ILoginHandler either set once or passed per
 * login call.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.app.Application;

public interface ILoginService {
    /**
     * Callbacks for login failure or success, logout, and moving on to the next Activity.
     */
    public interface ILoginHandler {
        public void onLoginError(Application app, Error error);
        public void onLoginSuccess(Application app);
        public void onNextActivity(Activity activity);
        public void onLogout(Application app);
    }

    public void loginOnBackground(Application app);
    /**
     * This overload supplies a handler for this call instead of relying on setLoginHandler.
     */
    public void loginOnBackground(Application app, ILoginHandler loginHandler);

    public void logout(Application app);
    public void logout(Application app, String reason);

    public void setLoginHandler(ILoginHandler loginHandler);
}
