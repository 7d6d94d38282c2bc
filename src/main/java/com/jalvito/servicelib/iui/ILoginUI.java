/*
 * Builds an Intent for the login screen from an Activity.
 */
package com.jalvito.servicelib.iui;

import android.app.Activity;
import android.content.Intent;

public interface ILoginUI {
    public Intent createLoginActivityIntent(Activity context);
}
