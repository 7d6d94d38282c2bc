package com.qihoo.jiasdk;

/**
 * The field is private with no setter here, so getPushCallback returns null.
 */
public class PushCallbackHolder { 
	   private static QihooPushCallback pushCallback;
	   public static QihooPushCallback getPushCallback() {
		      return pushCallback;
		   }
}
