/*
 * Startup hooks for the app's init dispatcher. onAppCreate only logs, while onInitializeService
 * sets up, in this order, the activity router, the screen size values, the image loader and the
 * cloud image store, each with the application.
 */
package com.jalvito.challengepk;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class AppInitializer implements IAppInitManager {

    @Override
    public void onAppCreate(Application app) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");

    }

    @Override
    public void onInitializeService(Application app) {
        cn.campusapp.router.Router.initActivityRouter(app);
        ScreenHelper.initScreenSize(app);
        //图片加载库初始化
        ImageLoaderHelper.initImageLoader(app);
        YunStoreHelper.init(app);
    }
}
