/*
 * Every share built by OnekeyShareTool.initShareInfo gets this hook, and its onShare leaves the
 * parameters as they are.
 */
package com.jalvito.sharesdk;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 分享内容定制
 */
public class ShareContentCustomize implements ShareContentCustomizeCallback {
	private Context mContext;

	public ShareContentCustomize(Context c) {
		mContext = c;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
	}
}
