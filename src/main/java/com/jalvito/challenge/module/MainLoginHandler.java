/*
 * Supplies the login service's callbacks. Login success and error do nothing. Logout posts
 * mainFinish on the default EventBus, but only while MainActivity.isMainCreate is set.
 * onNextActivity opens MainActivity from the given activity. SplashActivity creates one and
 * installs it on the login service.
 */
package com.jalvito.challenge.module;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.servicelib.iservice.ILoginService;

import org.greenrobot.eventbus.EventBus;

/**
 * 子页面监听登录变化
 */
public class MainLoginHandler implements ILoginService.ILoginHandler {
    @Override
    public void onLoginSuccess(Application application) {

    }

    @Override
    public void onLoginError(Application application, Error e) {

    }

    @Override
    public void onLogout(Application application) {
        if(MainActivity.isMainCreate){//如果是mainactivity就需要关闭  main里面的fragment相关重新登录后初始化的需要销毁再重新创建相关数据
            EventBus.getDefault().post(BaseEvents.CommonEvent.mainFinish);
        }
    }

    @Override
    public void onNextActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The caller is not finished here, so it stays below MainActivity unless it closes itself.
        activity.startActivity(intent);
    }
}
