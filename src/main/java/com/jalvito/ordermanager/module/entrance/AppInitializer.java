/*
 * Application startup hooks: onAppCreate only writes a log line, while onInitializeService sets up
 * the activity router, screen size, image loader and image store helper, each with the
 * Application.
 */
package com.jalvito.ordermanager.module.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class AppInitializer implements IAppInitManager {

    @Override
    public void onAppCreate(Application application) {
        // Only the log line runs at this stage; all setup happens in onInitializeService.
        LogUtils.i("AppInitialize","--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {
        cn.campusapp.router.Router.initActivityRouter(application);
        ScreenHelper.initScreenSize(application);
        ImageLoaderHelper.initImageLoader(application);
        YunStoreHelper.init(application);
    }
}
