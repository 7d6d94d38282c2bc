/*
 * Produces an explicit Intent targeting LoginActivity from the caller's activity; starting it is
 * left to the caller.
 */
package com.jalvito.loginmanager.service;

import android.app.Activity;
import android.content.Intent;

import com.jalvito.loginmanager.LoginActivity;
import com.jalvito.servicelib.iui.ILoginUI;

public class LoginUIImpl implements ILoginUI {

    @Override
    public Intent createLoginActivityIntent(Activity context) {
        return new Intent(context, LoginActivity.class);
    }
}
