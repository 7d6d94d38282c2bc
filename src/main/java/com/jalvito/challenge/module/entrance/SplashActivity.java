/*
 * Launch screen that picks the first destination from stored user state. It installs
 * MainLoginHandler on the login service, then takes one of three branches. A first launch shows
 * WelcomeActivity after a delay. A user who is not logged in gets the login screen after the same
 * delay. A logged-in user triggers a background login, and this activity then waits on the
 * EventBus for GetUserInfoSuccess before opening MainActivity. Both delayed runnables and the
 * EventBus subscription belong to this activity and are released in onDestroy.
 */
package com.jalvito.challenge.module.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challenge.R;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.module.MainLoginHandler;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.AppLogger;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iui.ILoginUI;
import com.jalvito.tools.helpers.ScreenHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the welcome or login screen is opened.
     */
    private static final int DELAYMILLIS = 3500;

    /**
     * Handler used by both delayed navigations, so onDestroy can cancel them all with one call.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果APP启动多次，则取消启动
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Registration happens before loginOnBackground below, so a GetUserInfoSuccess posted by
        // the background login reaches onEvent.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_splash);

        ScreenHelper.initScreenSize(getApplication());
        //login service
        ILoginService loginService = new LoginModule().getServiceInterface();
        AppLogger.log("---------------->logout.","loginService="+loginService);
        MainLoginHandler mainLoginHandler=new MainLoginHandler();
        // Without a login service, no handler is installed and the logged-in branch below starts
        // no login.
        if(loginService!=null)
            loginService.setLoginHandler(mainLoginHandler);

        if (UserInfo.isFirstLaunch()) { //加载引导页
            // The flag is cleared before navigating, so the next start takes the login-state
            // branches instead.
            UserInfo.saveFirstLaunch(false);
            enterWelcomeActivity();
        } else if (!UserInfo.checkLogined()) {//未登录跳转登录页
            gotoLoginActivity();
        }else { //已经登录，后台登录获取用户信息，成功后进入主页
          Log.i(SplashActivity.class.getName(),"loginService="+loginService);
            if(loginService!=null)
                loginService.loginOnBackground(getApplication());
        }
    }

    private void enterWelcomeActivity() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
                finish();
            }
        }, DELAYMILLIS);
    }

    private void gotoLoginActivity() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the UI service or its intent is null, nothing starts and the splash screen
                // stays open.
                ILoginUI uiService = new LoginModule().getUiInterface();
                if (null != uiService) {
                    Intent intent = uiService.createLoginActivityIntent(SplashActivity.this);
                    if (null != intent) {
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }, DELAYMILLIS);
    }

    /**
     * MAIN thread mode delivers on the UI thread, which startActivity and finish need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents event) {
        if (event == BaseEvents.CommonEvent.GetUserInfoSuccess) {
            // The login state is checked again when the event arrives, so an empty user record
            // does not open MainActivity.
            if (UserInfo.checkLogined() && !UserInfo.isEmpty()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable, so a delayed navigation cannot fire after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setSwipeBackEnable(false);
    }
}
