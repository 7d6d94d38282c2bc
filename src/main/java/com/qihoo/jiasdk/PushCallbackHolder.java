package com.qihoo.jiasdk;

/**
 * Holds the app's push callback, which hears the push socket's state and the camera events.
 */
public class PushCallbackHolder { 
	   private static QihooPushCallback pushCallback;
	   public static QihooPushCallback getPushCallback() {
		      return pushCallback;
		   }
	   public static void setPushCallback(QihooPushCallback callback) {
		      pushCallback = callback;
		   }
}
