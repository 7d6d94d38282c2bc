/*
 * Supplies the member module's start-up hooks. onAppCreate only logs. onInitializeService hands
 * the application object to the activity router, ScreenHelper, the image loader and
 * YunStoreHelper, in that order.
 */
package com.jalvito.member;

import android.app.Application;

import cn.campusapp.router.Router;
import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class MemberAppInit implements IAppInitManager {
    @Override
    public void onAppCreate(Application application) {
        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");
    }

    @Override
    public void onInitializeService(Application application) {
        Router.initActivityRouter(application);
        ScreenHelper.initScreenSize(application);
        ImageLoaderHelper.initImageLoader(application);
        YunStoreHelper.init(application);
    }
}
