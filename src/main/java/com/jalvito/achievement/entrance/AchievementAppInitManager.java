/*
 * Sets up the achievement module when the app starts. onAppCreate gives the message service its
 * required first hook when the module provides one, stores the Application on the REST client, and
 * then starts and schedules InitializeService. onInitializeService sets up the router, screen
 * size, image loader and image store helpers with the same Application.
 */
package com.jalvito.achievement.entrance;

import android.app.Application;

import cn.campusapp.router.Router;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.baseactivity.InitializeService;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.LogUtils;

public class AchievementAppInitManager implements IAppInitManager {

    @Override
    public void onAppCreate(Application app) {

        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate1");

        // The message service hook has to run before the rest of startup; if the module returns no
        // service, the hook is skipped.
        MessageModule messageModule = new MessageModule();
        IMessageService iMessageService = messageModule.getServiceInterface();
        if (iMessageService != null)
            iMessageService.mustRunFirstInsideApplicationOnCreate(app);
        LogUtils.i("AppInitialize", "--------------->ChallengeApplication onCreate isMainProcess");
        // The Application is stored in this static field before the init service is started or
        // scheduled.
        APIRestClinet.application = app;
        InitializeService.startInitService(app);

        InitializeService.scheduleInit(app);

        LogUtils.i("AppInitialize", "--------------->AppInitialize onAppCreate2");
    }

    @Override
    public void onInitializeService(Application app) {

        Router.initActivityRouter(app);
        ScreenHelper.initScreenSize(app);
        ImageLoaderHelper.initImageLoader(app);
        YunStoreHelper.init(app);
    }
}
