/*
 * Implements the app-initialization interface for the birthday module. onAppCreate only writes a
 * log line. onInitializeService passes the Application to four setup calls in turn: the activity
 * router, screen-size capture, the image loader and the image-store helper.
 */
package com.jalvito.birthday.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

/**
 * 生日模块
 */
public class AppInitializer implements IAppInitManager {

    /**
     * Only logs, so this hook does no setup work for this module.
     */
    @Override
    public void onAppCreate(Application app) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application app) {
        //初始化AndroidRouter
        cn.campusapp.router.Router.initActivityRouter(app);
        //初始化屏幕尺寸
        ScreenHelper.initScreenSize(app);
        //初始化ImageLoader
        ImageLoaderHelper.initImageLoader(app);
        //初始化YunStoreHelper
        com.jalvito.imagestorelib.helper.YunStoreHelper.init(app);

    }
}
