/*
 * Runs app startup in two hooks. onAppCreate first lets the message module's service claim the
 * process. If that service says it must run first, startup stops there. Otherwise, when the
 * process is the main one or no message service exists, it hands the Application to the network
 * client, the IP reporter, shared preferences and InitializeService. onInitializeService sets up
 * the router, screen size, image loading, analytics, toasts and the cloud album. It then fills one
 * shared page route table by asking each feature module for its UI interface, and each non-null
 * interface adds its routes.
 */
package com.jalvito.challenge;

import android.app.Activity;
import android.app.Application;

import cn.campusapp.router.Router;
import cn.campusapp.router.router.IActivityRouteTableInitializer;

import com.jalvito.baseactivity.IAppInitManager;
import com.jalvito.baseactivity.InitializeService;
import com.jalvito.challenge.analytics.AppInitializer;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.AppLogger;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.servicelib.module.BirthdayModule;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.servicelib.module.CommodityModule;
import com.jalvito.servicelib.module.CouponModule;
import com.jalvito.servicelib.module.HuodongModule;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.servicelib.module.OnlineposModule;
import com.jalvito.servicelib.module.OrderModule;
import com.jalvito.servicelib.module.PersonInfoModule;
import com.jalvito.servicelib.module.PublicityModule;
import com.jalvito.servicelib.module.QihooModule;
import com.jalvito.servicelib.module.ReplenishModule;
import com.jalvito.servicelib.module.SettingModule;
import com.jalvito.servicelib.module.WalletModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.iui.IBirthdayUI;
import com.jalvito.servicelib.iui.IChallengePKUI;
import com.jalvito.servicelib.iui.ICheckStoreUI;
import com.jalvito.servicelib.iui.ICommodityUI;
import com.jalvito.servicelib.iui.ICouponUI;
import com.jalvito.servicelib.iui.IHuodongUI;
import com.jalvito.servicelib.iui.IMemberUI;
import com.jalvito.servicelib.iui.IMessageUI;
import com.jalvito.servicelib.iui.IMyStoreUI;
import com.jalvito.servicelib.iui.IOnlineposUI;
import com.jalvito.servicelib.iui.IOrderUI;
import com.jalvito.servicelib.iui.IPersonInfoUI;
import com.jalvito.servicelib.iui.IPublicityUI;
import com.jalvito.servicelib.iui.IQihooUI;
import com.jalvito.servicelib.iui.IReplenishUI;
import com.jalvito.servicelib.iui.ISettingUI;
import com.jalvito.servicelib.iui.IWalletUI;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.SharedPreferencesUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.Map;

/**
 * Holds no fields of its own. Every dependency is reached through static helpers or freshly built
 * module objects, so neither hook needs earlier setup on this instance.
 */
public class ChallengeAppInitManager implements IAppInitManager {
    @Override
    public void onAppCreate(Application app) {
        AppLogger.log("AppInitialize", "--------------->AppInitialize onAppCreate1");
        // A new MessageModule is built only to ask for its service. A null result means there is
        // no message service, and isMainProcess then keeps its default of true, so the
        // main-process setup still runs.
        IMessageService iMessageService = new MessageModule().getServiceInterface();
        boolean isMainProcess = true;
        if (iMessageService != null) {
            // When the service must run first, the method returns at once and skips the
            // main-process setup and the closing log line. A process that returns here never
            // reaches the isMainProcess check.
            if (iMessageService.mustRunFirstInsideApplicationOnCreate(app)) return;
            // Asked only when a service exists, and its answer alone decides whether the setup
            // block below runs.
            isMainProcess = iMessageService.isMainProcess();
        }

        if (isMainProcess) {
            AppLogger.log("AppInitialize", "--------------->RechargeApplication onCreate isMainProcess");
            //网络
            APIRestClinet.application = app;
            // These are static assignments, so the Application stays reachable through these
            // classes for the life of the process, and a repeated call simply overwrites it.
            IpReportHelper.appContext = app;
            SharedPreferencesUtils.initSharedPreferences(app);
            // Shared preferences are ready before the init service is started and then scheduled,
            // both with the same Application.
            InitializeService.startInitService(app);
            InitializeService.scheduleInit(app);
        }
        AppLogger.log("AppInitialize", "--------------->AppInitialize onAppCreate2");
    }

    @Override
    public void onInitializeService(Application app) {
        // This first router call passes only the Application. The later call at the end of this
        // method also passes the route table initializer.
        Router.initActivityRouter(app);
        ScreenHelper.initScreenSize(app);
        ImageLoaderHelper.initImageLoader(app);
        AppInitializer.init(app);
        // Like the network and IP-report fields, the toast helper keeps the Application in a
        // static field.
        ToastUtils.application = app;

        //云相册
        YunStoreHelper.init(app);
        // register the page routes of every module that provides a UI
        Router.initActivityRouter(app, new IActivityRouteTableInitializer() {
            @Override
            public void initRouterTable(Map<String, Class<? extends Activity>> pageRouteTable) {
                // Each module below is handled the same way. A new module object is asked for its
                // UI interface, and only a non-null one writes its routes into the shared
                // pageRouteTable. A module that returns no UI is skipped without error and adds no
                // routes.
                IMessageUI iMessageUI = new MessageModule().getUiInterface();
                if (iMessageUI != null) {
                    iMessageUI.initRouter(pageRouteTable);
                }

                IOrderUI iOrderUI = new OrderModule().getUiInterface();
                if (iOrderUI != null) iOrderUI.initRouter(pageRouteTable);

                ICommodityUI iCommodityUI = new CommodityModule().getUiInterface();
                if (iCommodityUI != null) iCommodityUI.initRouter(pageRouteTable);

                IOnlineposUI iOnlineposUI = new OnlineposModule().getUiInterface();
                if (iOnlineposUI != null) iOnlineposUI.initRouter(pageRouteTable);

                IMemberUI iMemberUI = new MemberModule().getUiInterface();
                if (iMemberUI != null) iMemberUI.initRouter(pageRouteTable);

                IChallengePKUI iChallengePKUI = new ChallengePKModule().getUiInterface();
                if (iChallengePKUI != null) iChallengePKUI.initRouter(pageRouteTable);

                IHuodongUI iHuodongUI = new HuodongModule().getUiInterface();
                if (iHuodongUI != null) iHuodongUI.initRouter(pageRouteTable);

                ICouponUI iCouponUI = new CouponModule().getUiInterface();
                if (iCouponUI != null) iCouponUI.initRouter(pageRouteTable);

                IReplenishUI iReplenishUI = new ReplenishModule().getUiInterface();
                if (iReplenishUI != null) iReplenishUI.initRouter(pageRouteTable);

                IQihooUI iQihooUI = new QihooModule().getUiInterface();
                if (iQihooUI != null) iQihooUI.initRouter(pageRouteTable);

                IBirthdayUI iBirthdayUI = new BirthdayModule().getUiInterface();
                if (iBirthdayUI != null) iBirthdayUI.initRouter(pageRouteTable);

                ISettingUI iSettingUI = new SettingModule().getUiInterface();
                if (iSettingUI != null) iSettingUI.initRouter(pageRouteTable);

                IMyStoreUI iMyStoreUI = new MyStoreModule().getUiInterface();
                if (iMyStoreUI != null) iMyStoreUI.initRouter(pageRouteTable);

                IWalletUI iWalletUI = new WalletModule().getUiInterface();
                if (iWalletUI != null) iWalletUI.initRouter(pageRouteTable);

                IPersonInfoUI iPersonInfoUI = new PersonInfoModule().getUiInterface();
                if (iPersonInfoUI != null) iPersonInfoUI.initRouter(pageRouteTable);

                IPublicityUI iPublicityUI = new PublicityModule().getUiInterface();
                if (iPublicityUI != null) iPublicityUI.initRouter(pageRouteTable);

                // The check store module registers last, so registration runs in a fixed order
                // from messages to check store on every call.
                ICheckStoreUI iCheckStoreUI = new CheckStoreModule().getUiInterface();
                if (iCheckStoreUI != null) iCheckStoreUI.initRouter(pageRouteTable);
            }
        });
    }
}
