/*
 * Opens a recharge screen from an Activity, given amount and URL strings.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;

public interface IRechargeService {
    public void openRechargeActivity(Activity context, String amount, String url);
}
