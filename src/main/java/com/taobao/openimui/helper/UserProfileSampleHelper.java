/*
 * Holds only a log tag and a local-profile flag, with no methods.
 */
package com.taobao.openimui.helper;

public class UserProfileSampleHelper {
	private static final String TAG = UserProfileSampleHelper.class
			.getSimpleName();
	private static boolean enableUseLocalUserProfile = true;
}
