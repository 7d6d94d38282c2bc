/*
 * Provides the app-level startup hooks: creation only writes a log line, while service setup
 * initialises the activity router, screen metrics, image loader and YunStore configuration, each
 * from the Application.
 */
package com.jalvito.mystore.entrance;

import android.app.Application;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class AppInitializer implements IAppInitManager
{
    @Override
    public void onAppCreate(Application app)
    {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application app)
    {
        cn.campusapp.router.Router.initActivityRouter(app);//初始化路由框架
        // DzSetRoleDialog reads ScreenHelper.screenWidth for its window width.
        ScreenHelper.initScreenSize(app);//初始化屏幕参数
        ImageLoaderHelper.initImageLoader(app);//初始化图片加载框架配置
        YunStoreHelper.init(app);//初始化云店配置
    }
}
