/*
 * Opens the forgotten payment password screen for callers that hold only the settings service
 * interface.
 */
package com.jalvito.setting.service;

import android.content.Context;
import android.content.Intent;

import com.jalvito.servicelib.iservice.ISettingService;
import com.jalvito.setting.activity.ForgetPayPwdActivity;

/**
 * Description:         设置服务的具体实现
 */

public class SettingServiceImpl implements ISettingService {

    @Override
    public void toForgetPayPwdAct(Context context) {
        // No new-task flag is set, so the context should be an Activity.
        context.startActivity(new Intent(context, ForgetPayPwdActivity.class));
    }
}
