/*
 * Connects the app to the IM SDK: at application start it initializes the SDK outside the TCMS
 * service process, registering a contact head-click callback and a connection listener with
 * LoginSampleHelper. It then logs in with the current app user's id. Static state is shared by the
 * callbacks: the stored Application is used for member pages and forced logouts, isLoginIM stops
 * repeat logins, and hasIM limits the server-side open-IM request to one success. Initialization
 * must run before loginOpenIM, which silently does nothing when LoginSampleHelper has no IMKit.
 * Login errors and a -3 disconnect both end in the app-level logout with a message to show.
 */
package com.taobao.openimui.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.IMChannel;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.YWLog;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.YWLoginCode;
import com.alibaba.mobileim.login.YWLoginState;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;
import com.alibaba.wxlib.util.SysUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * OpenIM辅助类
 */
public class OpenIMHelper {
    private static final String TAG = "OpenIMHelper";
    private static final String APP_KEY = "YOUR_APP_KEY";//修改为阿里百川官方提供的APPKEY
    private static Application application;
    /**
     * Set true on login success and on error -4, and reset by logoutOpenIM, other login errors and
     * most disconnects; while true, loginOpenIM() sends no login request.
     */
    private static boolean isLoginIM = false;
    /**
     * Set only after the server accepts the open-IM request; once true, a later error 1 retries
     * nothing, so the error-1 path cannot loop.
     */
    private static boolean hasIM=false;

    /**
     * 在MyApplication.onCreate()函数中执行,初始化OpenIM和OpenIM UI,返回值SDK是否自用进程
     */
    public static boolean mustRunFirstInsideApplicationOnCreate(Application context) {
        /**
         * 需要先设置一下Application
         */
        SysUtil.setApplication(context);
        /**
         * 只在非TCMS服务进程中初始化OpenIM
         */
        boolean isIMCoreProcess = SysUtil.isTCMSServiceProcess(context.getApplicationContext());
        // The SDK is initialized only when this is not the TCMS service process; the flag is
        // returned so the caller can tell which process it is in.
        if (!isIMCoreProcess) {
            initOpenIM(context);
        }
        return isIMCoreProcess;
    }

    /**
     * 初始化OpenIM
     */
    public static void initOpenIM(Application context) {
        // Failures are printed and swallowed, so a broken SDK setup does not stop application
        // startup.
        IMChannel.DEBUG = false;
        try{
            initYWSDK(context);
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 初始化OpenIM UI
     */
    public static void initYWSDK(Application application) {
        try{
            // Kept for later callbacks, which open member pages and call logout long after this
            // method returns.
            OpenIMHelper.application = application;
            LoginSampleHelper.APP_KEY = APP_KEY;
            CustomSampleHelper.initCustom();
            YWConnectionListenerImpl mConnectionListener = new YWConnectionListenerImpl();
            //用于聊天界面点击头像回调
            IYWContactHeadClickCallback mYWContactHeadClickCallback =
                    new IYWContactHeadClickCallback() {

                        @Override
                        public Intent onShowProfileActivity(String userId, String appKey) {
                            // Only a non-empty id of exactly 28 characters opens the member
                            // detail; any other id does nothing.
                            boolean isUnionID=(!TextUtils.isEmpty(userId)&&userId.length() == 28);
                            if(isUnionID) {
                                IMemberService mMemberService = new MemberModule().getServiceInterface();
                                if (mMemberService != null) {
                                    mMemberService.openMemberDetail(OpenIMHelper.application, userId);
                                }
                            }
                            // Returns null in every case, so any navigation happens only through
                            // openMemberDetail above.
                            return null;
                        }

                        @Override
                        public Intent onDisposeProfileHeadClick(Context context,String userId, String appKey) {
                            return null;
                        }
                    };

            // The callback is set before initSDK_Sample runs, and the connection listener is
            // passed into that call.
            LoginSampleHelper.getInstance().setmIYWContactHeadClickCallback(mYWContactHeadClickCallback);
            LoginSampleHelper.getInstance().initSDK_Sample(OpenIMHelper.application, mConnectionListener);
            YWAPI.enableSDKLogOutput(true);
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 登录IM
     */
    public static void loginOpenIM() {
        // userId comes from the app's UserInfo; an empty id means no login is attempted.
        if(!isLoginIM) {
            String userId = UserInfo.getUserID();
            if (!TextUtils.isEmpty(userId))
                loginOpenIM(userId,"syt");//百川登陆密码暂时无用，所以写成“syt”
        }
    }

    /**
     * 登录IM
     */
    private static void loginOpenIM(final String userid, final String password) {
        // Both the app session check and a non-empty UserInfo must pass, otherwise the call
        // returns without logging anything.
        if(UserInfo.checkLogined()&&!UserInfo.isEmpty()) {
            YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();
            LogUtils.i("", "------------->loginOpenIM mIMKit=" + mIMKit);
            if (mIMKit != null) {
                IYWLoginService loginService = mIMKit.getLoginService();
                LogUtils.d("", "------------->loginOpenIM loginService=" + loginService);
                if (loginService != null) {
                    loginService.login(YWLoginParam.createLoginParam(userid, password), new IWxCallback() {
                        @Override
                        public void onSuccess(Object... arg0) {
                            try{
                                isLoginIM = true;
                                // Subscribers to IMLoginSuccess on the default EventBus learn here
                                // that the IM session is up.
                                EventBus.getDefault().post(BaseEvents.CommonEvent.IMLoginSuccess);//发出IMLoginSuccess消息
                                YWLog.i(TAG, "login success!");
                            }catch (Exception e){
                                ThrowableExtension.printStackTrace(e);
                            }
                        }

                        @Override
                        public void onProgress(int arg0) {

                        }

                        @Override
                        public void onError(int errCode, String description) {
                            LogUtils.i(TAG, "----------------->userid=" + userid);
                            LogUtils.i(TAG, "----------------->errCode=" + errCode);
                            YWLog.w(TAG, "--------------->登录失败，错误码：" + errCode + "  错误信息：" + description);
                            // Error 1 (logged as user not found) asks the server to open IM and
                            // retries once. -4 marks the user as logged in, so no retry follows.
                            // -2 only clears the flag. Any other code clears the flag and forces
                            // an app logout with the SDK's error text, falling back to a logout
                            // with no message if that throws.
                            switch (errCode) {
                                case 1:
                                    isLoginIM = false;
                                    if (!hasIM) {
                                        updateIMInfo(userid, password);
                                    }
                                    LogUtils.i(TAG, "----------------->用户不存在");
                                    break;
                                case -4:
                                    isLoginIM = true;
                                    LogUtils.i(TAG, "----------------->登录IM失败：" + YWLoginCode.getErrorDescription(errCode));
                                    break;
                                case -2:
                                    isLoginIM = false;
                                    break;
                                default:
                                    isLoginIM = false;
                                    String msg=String.format("登录IM失败：%s; \n请联系管理员", YWLoginCode.getErrorDescription(errCode));
                                    try {
                                        logout(application,msg);
                                    }catch (Exception e) {
                                        ThrowableExtension.printStackTrace(e);
                                        logout(application,null);
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        }
    }

    private static void updateIMInfo(final String userid, final String password){
        // prsnlId is turned into a string by concatenation. A failure or a non-success result is
        // ignored, so hasIM stays false and a later error 1 can try again.
        UserApi.openIm(UserInfo.getUserInfo().prsnlId+"",new APICallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> result) {
                if(result.isSuccess()){
                    LogUtils.i(TAG, "------更新服务器IM头像成功");
                    hasIM=true;
                    // Retries with the same credentials; if it fails with error 1 again, hasIM
                    // being true stops a second server request.
                    loginOpenIM(userid, password);
                }
            }
            @Override
            public void onFailure(APIError e) {

            }
        });
    }

    /**
     * 退出登录IM
     */
    public static void logoutOpenIM() {
        // The flag is cleared and the stored auto-login user id is emptied before the SDK logout,
        // so the next loginOpenIM proceeds whatever the logout outcome.
        isLoginIM=false;
        IMAutoLoginInfoStoreUtil.setLoginUserId("");
        YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();
        if (mIMKit != null)
            mIMKit.getLoginService().logout(new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    YWLog.i(TAG, "login success!");
                }

                @Override
                public void onError(int errCode, String description) {
                    YWLog.w(TAG, "登出失败，错误码：" + errCode + "  错误信息：" + description);
                }

                @Override
                public void onProgress(int arg0) {

                }
            });
    }

    private static class YWConnectionListenerImpl implements IYWConnectionListener {

        @Override
        public void onReConnecting() {

        }

        @Override
        public void onReConnected() {

        }

        @Override
        public void onDisconnect(int arg0, String arg1) {
            LogUtils.i("", "-------------------->arg0=" + arg0);
            try{
                // -3 marks the auto-login state as disconnected and forces an app logout whose
                // message includes the current time, e.g. 2024年01月05日09:30. -4 is ignored and
                // leaves isLoginIM as it was. Every other code clears isLoginIM, so a later
                // loginOpenIM() logs in again.
                switch (arg0) {
                    case -3:
                        LoginSampleHelper.getInstance().sendAutoLoginState(YWLoginState.disconnect);
                        LoginSampleHelper.getInstance().setAutoLoginState(YWLoginState.disconnect);
                        String msg = String.format("你的账号于%s在另一台手机设备上登录。如果这不是你的操作，请立即修改登录密码。", TimeHelper.getDateFormatter(Calendar.getInstance().getTime(), "yyyy年MM月dd日HH:mm"));
                        logout(application,msg);
                        break;
                    case -4:
                        break;
                    default:
                        isLoginIM=false;
                        break;
                }
            }catch (Exception e){
                ThrowableExtension.printStackTrace(e);
            }

        }

    }

    /**
     * Does nothing when the login module provides no service; msg may be null, as in the fallback
     * after a failed logout.
     */
    private static void logout(Application application,String msg){
        ILoginService mLoginService = new LoginModule().getServiceInterface();
        if(mLoginService!=null)
            mLoginService.logout(application,msg);
    }
}
