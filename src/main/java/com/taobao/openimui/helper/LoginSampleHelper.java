/*
 * Sets up and holds the OpenIM client objects for the process. initSDK_Sample initializes the SDK
 * with APP_KEY, restores a kit and core when a user id was stored earlier, and installs
 * contact-head listeners, notifications and a custom emoji group. initIMKit stores a new user id
 * and repeats the kit setup; after that, login_Sample and loginOut_Sample work through the kit's
 * login service. getIMCore and getConversationService fall back from the kit to a core built from
 * the stored user id. Auto-login progress is kept in mAutoLoginState and announced by local
 * broadcast.
 */
package com.taobao.openimui.helper;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.contact.IYWContactHeadClickListener;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.YWLoginState;
import com.alibaba.mobileim.login.YWPwdType;
import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;
import com.alibaba.sdk.android.R;
import com.alibaba.tcms.env.YWEnvManager;
import com.alibaba.tcms.env.YWEnvType;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.taobao.openimui.sample.SmilyCustomSample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginSampleHelper {
    private static final String TAG = "LoginSampleHelper";
    private static LoginSampleHelper sInstance = new LoginSampleHelper();

    /**
     * Action of the local broadcasts sent by sendAutoLoginState; receivers must register this
     * exact string.
     */
    private final static String AUTO_LOGIN_STATE_ACTION = "com.openim.autoLoginStateActionn";

    /**
     * Read by YWAPI.init, by both kit and core creation paths and by
     * IMAutoLoginInfoStoreUtil.setAppkey; when it is empty, initSDK_Sample and getIMCore create
     * nothing, so assign it before initSDK_Sample.
     */
    public static String APP_KEY = "YOUR_APP_KEY";
    /**
     * Overwritten each time initSDK_Sample runs with the environment that YWEnvManager reports.
     */
    public static YWEnvType sEnvType = YWEnvType.ONLINE;

    /**
     * Stored only by initSDK_Sample and registered by addConnectionListener whenever a kit is
     * created afterwards.
     */
    private IYWConnectionListener mYWConnectionListenerImpl;
    /**
     * Both head-click hooks are applied only inside initProfileCallback, so they must be set
     * before initSDK_Sample or initIMKit to take effect.
     */
    private IYWContactHeadClickListener mIYWContactHeadClickListener;
    private IYWContactHeadClickCallback mIYWContactHeadClickCallback;
    private Application mApp;


    private YWIMKit mIMKit;
    private YWIMCore mIMCore;

    public static LoginSampleHelper getInstance() {
        if (null == sInstance) {
            sInstance = new LoginSampleHelper();
        }
        return sInstance;
    }

    public YWIMKit getIMKit() {
        return mIMKit;
    }

    /**
     * Returns the cached core; otherwise the kit's core; otherwise one created from the stored
     * user id. It stays null when none of these exists, and once set it is kept for later calls.
     */
    public YWIMCore getIMCore() {
        if (mIMCore == null) {
            if (mIMKit != null) {
                mIMCore = mIMKit.getIMCore();
            }
            if (mIMCore == null) {
                String userId = IMAutoLoginInfoStoreUtil.getLoginUserId();
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(APP_KEY)) {
                    mIMCore = YWAPI.createIMCore(userId, APP_KEY);
                }
            }
        }
        return mIMCore;
    }

    /**
     * Returns null whenever there is no kit, even if a core could be built; with a kit, the core's
     * service is tried only when the kit has none, and that lookup may also cache a core in
     * mIMCore.
     */
    public IYWConversationService getConversationService() {
        IYWConversationService mConversationService = null;
        YWIMKit imKit = getIMKit();
        if(imKit != null){
            mConversationService = imKit.getConversationService();
            if(mConversationService == null){
                mIMCore = getIMCore();
                Log.e("","--------------------->mIMCore=" + mIMCore);
                if(mIMCore != null){
                    mConversationService = mIMCore.getConversationService();
                }
            }
        }
		Log.e("","--------------------->mConversationService=" + mConversationService);
        return mConversationService;
    }



    /**
     * Starts idle and changes only through setAutoLoginState or the auto-login callbacks below.
     */
    private YWLoginState mAutoLoginState = YWLoginState.idle;
    public YWLoginState getAutoLoginState() {
        return mAutoLoginState;
    }

    public void setAutoLoginState(YWLoginState loginState) {
        this.mAutoLoginState = loginState;
    }


    public void setmIYWContactHeadClickListener(
            IYWContactHeadClickListener listener) {
        this.mIYWContactHeadClickListener = listener;
    }

    public void setmIYWContactHeadClickCallback(
            IYWContactHeadClickCallback callback) {
        this.mIYWContactHeadClickCallback = callback;
    }


    /**
     * Must run before initIMKit, because only this method stores mApp and the connection listener,
     * and initIMKit passes mApp on.
     */
    public void initSDK_Sample(Application app, IYWConnectionListener connectionListener) {
        mApp = app;
		Log.e("","--------------------->initSDK_Sample  mApp=" + mApp);
        mYWConnectionListenerImpl = connectionListener;
        sEnvType = YWEnvManager.getEnv(app);
        YWAPI.init(mApp, APP_KEY);

        String userId = IMAutoLoginInfoStoreUtil.getLoginUserId();
        // Restores the previous session's kit only when a user id was stored and APP_KEY is
        // non-empty; otherwise initIMKit has to be called later.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(APP_KEY)) {
            initIMKit2(userId);
        }
        initProfileCallback();
        NotificationInitSampleHelper.init(mApp);

        // One-shot hook: once the default emoji set has loaded, it adds the custom emoji group and
        // clears itself so it runs only once.
        YWSmilyMgr.setSmilyInitNotify(new YWSmilyMgr.SmilyInitNotify() {
            @Override
            public void onDefaultSmilyInitOk() {
                SmilyCustomSample.addNewEmojiSmiley().setIndicatorIconResId(R.drawable.f41);
                YWSmilyMgr.setSmilyInitNotify(null);
            }
        });
    }

    /**
     * Stores userId and APP_KEY first, so later getIMCore and initSDK_Sample calls can rebuild the
     * core for this user.
     */
    public void initIMKit(String userId) {
        IMAutoLoginInfoStoreUtil.setLoginUserId(userId);
        IMAutoLoginInfoStoreUtil.setAppkey(APP_KEY);

        initIMKit2(userId);
        initProfileCallback();
        NotificationInitSampleHelper.init(mApp);
    }

    /**
     * Does nothing when there is no core or contact service, and skips any hook that was never
     * set.
     */
    private void initProfileCallback() {
        IYWContactService mIYWContactService = null;
        if (getIMCore() != null) {
            mIYWContactService = getIMCore().getContactService();
        }
        if (mIYWContactService != null) {
            if (mIYWContactHeadClickListener != null) {
                mIYWContactService
                        .setContactHeadClickListener(mIYWContactHeadClickListener);
            }
            if (mIYWContactHeadClickCallback != null) {
                mIYWContactService
                        .setContactHeadClickCallback(mIYWContactHeadClickCallback);
            }
        }
    }

    /**
     * Exceptions are printed and not rethrown, so callers must check getIMKit for null; the core
     * falls back to createIMCore when the kit provides none.
     */
    private void initIMKit2(String userId) {
        try {
            Log.d(TAG, "----------------->initIMKit userid=" + userId);
            Log.d(TAG, "----------------->initIMKit APP_KEY=" + APP_KEY);
            mIMKit = (YWIMKit) YWAPI.getIMKitInstance(userId.toString(),
                    APP_KEY);
            Log.d(TAG, "----------------->initIMKit mIMKit=" + mIMKit);
            if (mIMKit != null) {
                mIMCore = mIMKit.getIMCore();
            }

            if (mIMCore == null) {
                mIMCore = YWAPI.createIMCore(userId, APP_KEY);
            }

            Log.d(TAG, "----------------->initIMKit mIMCore=" + mIMCore);

            addConnectionListener();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Sends the state's value under the "state" extra, using the application held by YWChannel
     * rather than mApp.
     */
    public void sendAutoLoginState(YWLoginState state) {
        Intent intent = new Intent(AUTO_LOGIN_STATE_ACTION);
        intent.putExtra("state",state.getValue());
        LocalBroadcastManager.getInstance(YWChannel.getApplication())
                .sendBroadcast(
                        intent);
    }
    /**
     * Removing before adding keeps a single registration when the kit is set up more than once;
     * the listener goes on the kit's own core, not on a fallback core.
     */
    private void addConnectionListener() {
        if (mIMKit != null) {
            if (mYWConnectionListenerImpl != null) {
                YWIMCore imCore = mIMKit.getIMCore();
                imCore.removeConnectionListener(mYWConnectionListenerImpl);
                imCore.addConnectionListener(mYWConnectionListenerImpl);
            }
        }
    }


    /**
     * 登陆方法示例
     */
    public void login_Sample(String userId, String password, String appKey, IWxCallback callback) {
        // Does nothing when there is no kit, and then callback is never called; server and
        // password type are set only when appKey is empty, and appKey is not used otherwise.
        if (mIMKit != null) {
            YWLoginParam loginParam = YWLoginParam.createLoginParam(userId, password);
            if (TextUtils.isEmpty(appKey)) {
                loginParam.setServerType(0);
                loginParam.setPwdType(YWPwdType.pwd);
            }
            mIMKit.getLoginService().login(loginParam, callback);
        }
    }

    /**
     * 登出方法
     */
    public void loginOut_Sample() {
        if (mIMKit != null) {
            // The logout result is ignored because all three callbacks are empty.
            mIMKit.getLoginService().logout(new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {

                }

                @Override
                public void onProgress(int arg0) {

                }

                @Override
                public void onError(int errCode, String description) {

                }
            });
        }
    }

    /**
     * 初始化自动登录状态提示回调
     */
    private void initAutoLoginStateCallback() {
        // Each auto-login event records the new state and then broadcasts it, so mAutoLoginState
        // and the broadcast receivers stay in step.
        YWChannel
                .setAutoLoginCallBack(new IWxCallback() {

                    @Override
                    public void onSuccess(Object... arg0) {
                        mAutoLoginState = YWLoginState.success;
                        sendAutoLoginState(mAutoLoginState);
                    }

                    @Override
                    public void onProgress(int arg0) {
                        mAutoLoginState = YWLoginState.logining;
                        sendAutoLoginState(mAutoLoginState);
                    }

                    @Override
                    public void onError(int errCode, String description) {
                        mAutoLoginState = YWLoginState.fail;
                        sendAutoLoginState(mAutoLoginState);
                    }
                });
    }

    /**
     * The getter returns this list itself, so any change made through it is seen by every caller.
     */
    private List<Map<YWTribe, YWTribeMember>> mTribeInviteMessages = new ArrayList<Map<YWTribe, YWTribeMember>>();
    public List<Map<YWTribe, YWTribeMember>> getTribeInviteMessages(){
        return mTribeInviteMessages;
    }

}
