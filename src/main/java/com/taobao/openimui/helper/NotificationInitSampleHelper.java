package com.taobao.openimui.helper;

import android.app.Application;

/**
 * IM消息通知设置
 */
public class NotificationInitSampleHelper {

    /**
     * Keeps the SDK's default notification of new IM messages: the app customises nothing here.
     */
    public static void init(Application application) {
    }
}
