/*
 * Acts as the member app's Application. A static block prepares GlobalValue's build config and
 * registers MemberAppInit before any instance exists, and the class also supplies the stored token
 * and a forced-logout check.
 */
package com.jalvito.member;

import com.jalvito.baseactivity.AppInitDispatcher;
import com.jalvito.baseactivity.BaseApplication;
import com.jalvito.commondatalib.GlobalValue;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.TokenInfo;

public class MyApplication extends BaseApplication implements ResultCodeHandler, TokenInfo {
	private static final String TAG = "ChallengeApplication";

	static {
		GlobalValue.initBuildConfig();
		AppInitDispatcher.getInstance().setAppInitManager(
				new MemberAppInit());

	}

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public String getToken() {
		return UserInfo.getToken();
	}

	// 被踢下线时返回 false
	@Override
	public boolean checkCode(BaseResultModel baseResultModel) {
		// A null result counts as still logged in, and otherwise isLogout true becomes a false
		// return.
		if (baseResultModel == null) {
			return true;
		} else {
			return !baseResultModel.isLogout();
		}
	}
}
