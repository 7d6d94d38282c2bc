/*
 * Static entry point of the SDK, with all state held in static fields shared by every caller. init
 * reads appId and appSdkKey from the manifest meta-data and marks the SDK initialized only when
 * both are non-empty. setUserToken restarts the push service once initialized with a valid token.
 * startPlay stops any earlier player before starting a new one, and createWavFile writes an
 * encrypted Wi-Fi message into a sound file. The getters report missing values through the
 * callback's onErrorMsg with codes 10002 and 10003 and log them. release clears the context,
 * callback and keys, but not the token or player.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.PlaybackController;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.qihoo.jiasdk.service.MessageService;
import com.qihoo.jiasdk.util.AesUtil;
import com.qihoo.jiasdk.util.AppContextHolder;
import com.qihoo.jiasdk.util.Logger;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.voicebarcode.Sender;

import java.io.File;

public class QihooJiaSdk {
	private static QihooCallback callback;
	public static Context appContext;
	private static UserToken userToken;
	private static boolean   tokenValid   = false;
	private static boolean   initialized  = false;
	private static String    appId;
	private static String    appSdkKey;
	private static CameraPlayer player = null;
	private static PlaybackController playerSession = null;
	private static int errorCode = 0;

	public static String getAppId() {
		if (TextUtils.isEmpty(appId)) {
			if (getCallback() != null) {
				getCallback().onErrorMsg(10003, "appid is null");
			}
			Logger.logDebug("appid is null");
		}
		
		return appId;
	}

	public static String getAppSdkKey() {
		if (TextUtils.isEmpty(appSdkKey)) {
			if (getCallback() != null) {
				getCallback().onErrorMsg(10003, "appSdkKey is null");
			}
			Logger.logDebug("appSdkKey is null");
		}
		
		return appSdkKey;
	}

	public static QihooCallback getCallback() {
		return callback;
	}

	public static UserToken getUserToken() {
		if (userToken == null) {
			if (getCallback() != null) {
				getCallback().onErrorMsg(10002, "token is null");
			}
			Logger.logDebug("UserToken is null");
			// After reporting error 10002, a fresh UserToken is returned instead of null, so
			// callers of this getter never receive null.
			return new UserToken();
		}
		
		return userToken;
	}
	
	public static boolean isTokenValid() {
		return tokenValid;
	}

	public static boolean setUserToken(UserToken token) {
		userToken = token;
		boolean ret = false;
		// The token must be non-null because isValid is called on it directly; an invalid token is
		// still stored, and error 10001 is reported.
		tokenValid = userToken.isValid();
		if (tokenValid == false) {
			if (getCallback() != null) {
				getCallback().onErrorMsg(10001, "token信息不全");
			}
		}
		
		// Push is restarted only when init succeeded and the token is valid, stopping any earlier
		// push first so a second call replaces it; true is returned only in this case.
		if (initialized && tokenValid) {
			MessageService.stopPush();
			
			MessageService.startPush(userToken.getToken(), appContext);
			return true;
		}
		
		return ret;
	}
	
	/**
	 * 初始化
	 * @param context   设置的时候，建议设置为Application Context。
	 * @param callback  设置错误回调函数。
	 * @return true表示初始化成功，false为初始化失败
	 * 注意：使用前，请在AndroidManifest.xml里加入appId和appSdkKey
	 *        一个使用appId和appSdkKey的例子如下：
     *        <!-- 以下MetaData被用来保存您申请的 appId 及 appSdkKey -->
     *        <meta-data android:name="appId" android:value="YOUR_APP_ID"/>
     *        <meta-data android:name="appSdkKey" android:value="YOUR_APP_SDK_KEY"/>
	 */
	public static boolean init(Context context, QihooCallback callback) {
		QihooJiaSdk.appContext = context;
		AppContextHolder.context = context;
		// Any failure in either lookup, such as a missing meta-data bundle, is caught and logged,
		// so init still goes on to store the callback and report stats.
		try {
			appId = appContext.getPackageManager().getApplicationInfo(
					appContext.getPackageName(), 		
					PackageManager.GET_META_DATA
					).metaData.getString("appId");
			appSdkKey = appContext.getPackageManager().getApplicationInfo(
					appContext.getPackageName(), 		
					PackageManager.GET_META_DATA
					).metaData.getString("appSdkKey");
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
			Logger.logException(e);
		}
		QihooJiaSdk.callback = callback;
		// Without both keys init returns false, yet the context, callback and stats calls below
		// are still set up.
		if (!TextUtils.isEmpty(appId)
				&& !TextUtils.isEmpty(appSdkKey)) {
			initialized = true;
		}

		QHStatAgent.a(context);
		QHStatAgent.c(context, QihooJiaSdk.appId);
		QHStatAgent.b(context, "3.1.0");
		return initialized;
	}

	public static void    release(){
		initialized = false;
		callback 	= null;
		appContext  = null;
		AppContextHolder.context = null;

		appId		= null;
		appSdkKey   = null;
	}

	public static CameraPlayer startPlay(Camera cam, PlayerCallback playerCallback) {
		// The previous player's session is stopped before the player is released, and the same is
		// done for playerSession, so only the newly created player remains started.
		if (player != null) {
			player.session.stop();
			player.release();
		}
		if (playerSession != null) {
			playerSession.session.stop();
			playerSession.release();
		}
		player = new CameraPlayer(cam, playerCallback);
		player.start(1);
		return player;
	}

	/**
	 * @return the timestamp encoded into the wav file, or null on failure
	 */
	public static String createWavFile(String dir, String fileName, String ssid, String pwd){
		String stamp = null;
		File out = new File(dir);
		if(out.exists()) {
			File wav = new File(out, fileName);
			if (wav.exists()) {
				wav.delete();
			}
			// The stamp is the current millisecond count modulo 100000000, at most eight digits;
			// for example 123456789012 % 100000000 gives "56789012".
			stamp = String.valueOf(System.currentTimeMillis() % 100000000L);
			String msg = null;
			try {
				// appId is read from the field directly, not through getAppId, so no error is
				// reported here and a null appId is written as the text "null".
				String encryptMsg = "WIFI:S:" + ssid + ";P:" + pwd + ";TS:" + stamp + ";Q:" + appId + ";;";
				msg = AesUtil.encryptBase64("YOUR_WAV_AES_KEY", encryptMsg);
			} catch (Exception e) {
				errorCode = -2;
				ThrowableExtension.printStackTrace(e);
				Logger.logError("createWav error:"+errorCode);
				return null;
			}
			// Any existing file of that name was already deleted above; errorCode ends as 0 on
			// success, -1 for a missing directory, -2 for an encryption failure, or Sender's own
			// code, and the stamp is null on every failure.
			boolean ret = Sender.a(msg, wav.getAbsolutePath());
			if(ret) {
				errorCode = 0;
			} else {
				errorCode = Sender.a();
				stamp = null;
			}
		} else {
			errorCode = -1;
		}
		return  stamp;
	}

	/**
	 * 设置是否打印日志
	 */
	public static void setDebugEnable(boolean enable) {
		Logger.setDebugEnabled(enable);
	}
}
