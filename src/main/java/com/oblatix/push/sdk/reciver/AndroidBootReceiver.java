/*
 * Starts the push service from any broadcast it receives, without checking the intent's action. It
 * does so only when the SDK class's mAppKey and mAppScrete are both non-empty and
 * PushStarter.canStart allows it, and otherwise ignores the broadcast.
 */
package com.oblatix.push.sdk.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oblatix.push.sdk.OblatixPushSDK;
import com.oblatix.push.sdk.core.PushStarter;
import com.oblatix.push.sdk.core.PushLogger;

/**
 * 手机开机启动广播接收者
 */
public class AndroidBootReceiver extends BroadcastReceiver {
    private static final String TAG = PushLogger.makeTag(AndroidBootReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(OblatixPushSDK.mAppKey) && !TextUtils.isEmpty(OblatixPushSDK.mAppScrete) && PushStarter.canStart(context)) {
            // 启动Push服务
            PushStarter.start(context);
        }
    }
}
