/*
 * Supplies the two application init hooks: onAppCreate only writes a log line, and
 * onInitializeService sets up Router, ScreenHelper, ImageLoaderHelper and YunStoreHelper in that
 * order, passing each the Application.
 */
package com.jalvito.replenish.app;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

import cn.campusapp.router.Router;

/**
 * AppInitializer
 */
public class AppInitializer implements IAppInitManager {
    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {

        Router.initActivityRouter(application);//初始化路由

        ScreenHelper.initScreenSize(application);

        //初始化图片加载库
        ImageLoaderHelper.initImageLoader(application);

        //初始化云存储
        YunStoreHelper.init(application);
    }
}
