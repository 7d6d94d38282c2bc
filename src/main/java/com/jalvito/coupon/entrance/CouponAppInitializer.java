/*
 * Start-up hooks for the coupon module. onAppCreate only writes a log line, while
 * onInitializeService sets up the activity router, the screen size, the image loader and the
 * cloud-storage configuration, each from the given Application.
 */
package com.jalvito.coupon.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class CouponAppInitializer implements IAppInitManager {

    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {
        cn.campusapp.router.Router.initActivityRouter(application);
        //初始化屏幕信息
        ScreenHelper.initScreenSize(application);
        //图片加载
        ImageLoaderHelper.initImageLoader(application);
        //初始化云存储配置
        YunStoreHelper.init(application);
    }
}
