/*
 * Connects the wallet module to app startup: onAppCreate only logs, while onInitializeService sets
 * up the activity router, screen size, image loader and image store helper.
 */
package com.jalvito.wallet.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class WalletAppInitializer implements IAppInitManager {

    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    /**
     * 当application创建的时候首先初始化的服务
     */
    @Override
    public void onInitializeService(Application application) {
        // All four setups receive the same Application instance.
        cn.campusapp.router.Router.initActivityRouter(application);
        ScreenHelper.initScreenSize(application);
        ImageLoaderHelper.initImageLoader(application);
        YunStoreHelper.init(application);
    }
}
