/*
 * Static helpers for the login lifecycle that other modules share. checkLoginStatus restores a
 * session at startup: with a login flag and cached user info it runs handleLoginSuccess directly,
 * and with a flag but empty info it first fetches the info from the server. handleLoginSuccess
 * notifies the registered handler, starts chat, reports the device, requests the pay password and
 * loads privileges. logoutWithMessage clears the stored password and token, privileges and chat,
 * then opens LoginActivity and notifies the handler. The static loginHandler is the only state the
 * methods share, and each method skips it while it is null.
 */
package com.jalvito.loginmanager.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.helper.PayPasswordHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.deviceinfolib.helper.DeviceInfoHelper;
import com.jalvito.loginmanager.LoginActivity;
import com.jalvito.loginmanager.data.repository.AccountRepository;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.userprivslib.helper.UserPrivsHelper;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 业务展开入口扩展类
 * 不提供登录界面内逻辑, 只做公用方法
 */

public class LoginHelper{

    /**
     * Stays null until setLoginHandler runs, and every use is null-checked, so host callbacks are
     * silently skipped before registration.
     */
    private static ILoginService.ILoginHandler loginHandler;

    public static void setLoginHandler(ILoginService.ILoginHandler loginHandler){
        LoginHelper.loginHandler=loginHandler;
    }



    /**
     * 检查登录状态
     */
    public static void checkLoginStatus(Application app){
        // When the login check fails nothing happens here: no fetch, no logout and no login page.
        if(UserInfo.checkLogined()){
            if(!UserInfo.isEmpty()){
                // Cached info is used as is, with no server round trip; the same success event is
                // posted as after a fetch.
                handleLoginSuccess(app);
                EventBus.getDefault().post(BaseEvents.CommonEvent.GetUserInfoSuccess);

            }else{
                //获取用户信息
                fetchUserInfo(app);
            }
        }
    }

    /**
     * 获取用户信息
     */
    private static void fetchUserInfo(final Application app){
        LogUtils.i("LoginHelper","------------->getUserInfo");
        AccountRepository repository = new AccountRepository(app);
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                repository.fetchUserInfo()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ResultSubscriber<ResultModel<UserInfo>>() {
                            @Override
                            public void onSuccess(ResultModel<UserInfo> userInfoResultModel){
                                UserInfo userInfo = userInfoResultModel.getObj();
                                LogUtils.d("------------>>getEmInfo返回数据是否成功", userInfoResultModel.isSuccess()+"");
                                // Any one of four conditions counts as failure: a null model,
                                // isSuccess false, a null user, or isEmpty1 true. Each forces a
                                // logout rather than a retry.
                                if(userInfoResultModel == null || !userInfoResultModel.isSuccess() || userInfo == null || userInfo.isEmpty1()){
                                    LogUtils.d("------------>>getEmInfo之后走向2","");
                                    logout(app);
                                    return;
                                }
                                // Must be stored before handleLoginSuccess, because that method
                                // reads the user back through UserInfo.getUserInfo().
                                UserInfo.setUserInfo(userInfo);
                                handleLoginSuccess(app);
                                EventBus.getDefault().post(BaseEvents.CommonEvent.GetUserInfoSuccess);
                                LogUtils.d("------------>>getEmInfo之后走向1","");
                            }

                            @Override
                            public void onError(Throwable e){
                                LogUtils.i("LoginHelper","---------------->onError e="+e);
                                ThrowableExtension.printStackTrace(e);
                                // A network or parse error is handled like an empty result:
                                // credentials are cleared and the login page opens.
                                logout(app);
                            }
                        }));

    }

    /**
     * 登录成功后初始化各模块
     */
    public static void handleLoginSuccess(Application app){
        LogUtils.i(LoginHelper.class.getName(),"---------------->onLoginSuccess");
        if(loginHandler!=null){
            loginHandler.onLoginSuccess(app);
        }

        // Callers must have stored a user first; prsnlCode and prsnlId are read from this object
        // without a null check.
        UserInfo userInfo=UserInfo.getUserInfo();

        //聊天模块
        IMessageService messageService=new MessageModule().getServiceInterface();
        if(messageService!=null){
            // initIMKit is skipped for an empty prsnlCode, but loginOpenIM is still called.
            if(!TextUtils.isEmpty(userInfo.prsnlCode)){
                messageService.initIMKit(userInfo.prsnlCode);
            }
            messageService.loginOpenIM();
        }

        // The id is turned into a string by concatenation; for example, 42 becomes "42".
        DeviceInfoHelper.reportDeviceInfo(app,userInfo.prsnlId+"");

        PayPasswordHelper.requestPayPassword(app);

        //权限加载
        UserPrivsHelper.setContext(app);
        UserPrivsHelper.loadPrivileges(null);

    }



    public static void handleNextActivity(Activity activity){
        if(loginHandler==null)
            return;
        loginHandler.onNextActivity(activity);
    }

    public static void logout(Context context){
        // An empty string is passed as the message, so the login page receives "" under "MSG".
        logoutWithMessage(context,"");
    }

    public static void logoutWithMessage(Context context,String message){
        // Saving null for both credentials means a later checkLoginStatus can't silently restore
        // this session.
        UserInfo.savePassword(null);
        UserInfo.saveToken(null);

        UserPrivsHelper.clearPrivileges();

        IMessageService messageService=new MessageModule().getServiceInterface();
        if(messageService!=null){
            messageService.logoutOpenIM();
        }

        //启动登录页
        Intent intent=new Intent(context,LoginActivity.class);
        // The context may be the Application, as it is when called from fetchUserInfo, and
        // starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MSG",message);
        context.startActivity(intent);

        LogUtils.d("---------------->logout.","mILoginHandler="+loginHandler);
        if(loginHandler!=null){
            // The handler is called after the login page is started and always receives the
            // application context cast to Application.
            loginHandler.onLogout((Application)context.getApplicationContext());
        }
    }

}
