/*
 * Hook that gets a platform and its share parameters, which an implementation may edit.
 */
package com.jalvito.sharesdk;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
	public void onShare(Platform platform, Platform.ShareParams params);
}
