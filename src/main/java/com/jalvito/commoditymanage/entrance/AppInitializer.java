/*
 * Hooks into application start-up: onAppCreate only writes a log line, while onInitializeService
 * sets up the activity router, the screen size, the image loader and YunStoreHelper, each with the
 * given Application.
 */
package com.jalvito.commoditymanage.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class AppInitializer implements IAppInitManager {
    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {
        cn.campusapp.router.Router.initActivityRouter(application);
        ScreenHelper.initScreenSize(application);
        ImageLoaderHelper.initImageLoader(application);
        YunStoreHelper.init(application);
    }
}
