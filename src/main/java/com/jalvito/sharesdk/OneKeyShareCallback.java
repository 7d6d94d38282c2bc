/*
 * Turns each share outcome reported by the SDK into a message on the given Handler, so the result
 * is handled on that Handler's thread; the message code is OnekeyShareTool's SHARE_SUCCESS,
 * SHARE_FAIL or SHARE_CANCEL.
 */
package com.jalvito.sharesdk;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OneKeyShareCallback implements PlatformActionListener {
	private Handler mHandler;

	public OneKeyShareCallback(Handler handler) {
		mHandler = handler;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		Message msg = mHandler.obtainMessage();
		msg.what = OnekeyShareTool.SHARE_SUCCESS;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Message msg = mHandler.obtainMessage();
		msg.what = OnekeyShareTool.SHARE_FAIL;
		// Only failures carry extra data: the Throwable goes in obj and the action code in arg1.
		msg.obj = t;
		msg.arg1 = action;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = mHandler.obtainMessage();
		msg.what = OnekeyShareTool.SHARE_CANCEL;
		mHandler.sendMessage(msg);
	}

}
