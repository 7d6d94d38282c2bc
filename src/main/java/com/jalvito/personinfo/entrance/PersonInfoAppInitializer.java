/*
 * Sets up the personinfo component at app start. onAppCreate only writes a log line.
 * onInitializeService passes the same Application to the activity router, the screen size helper,
 * the image loader and the cloud store helper, in that order.
 */
package com.jalvito.personinfo.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class PersonInfoAppInitializer implements IAppInitManager {
    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {
        //router 初始化
        cn.campusapp.router.Router.initActivityRouter(application);

        //初始化屏幕宽高
        ScreenHelper.initScreenSize(application);

        //初始化图片组件
        ImageLoaderHelper.initImageLoader(application);

        //云存储
        YunStoreHelper.init(application);
    }
}
