/*
 * Picks the active build type and points the networking layer at the matching API host.
 */
package com.jalvito.challengepk;

import com.jalvito.baseactivity.DebugConfig;
import com.jalvito.data.net.client.BuildType;
import com.jalvito.data.net.client.ClientConfig;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.tools.util.LogUtils;

public class AppBuildConfig {
    public static final BuildType buildType = BuildType.BuildTypeDev;
    public static final BuildType activeBuildType = buildType;
    public static void configure() {
        DebugConfig.isDebug = false;
        LogUtils.setDebug(true);

        ClientConfig.buildType = activeBuildType;
        // Pro selects the production host and Pre the pre-release host. Any other type, including
        // the current BuildTypeDev, selects the test host.
        ClientConfig.baseUrl = activeBuildType == BuildType.BuildTypePro ? "https://api.shop.example/" : (activeBuildType == BuildType.BuildTypePre ? "https://pre.shop.example/" : "https://test.shop.example/");
        // The same base URL is pushed into ApiRestConfig so that both network clients target one
        // host.
        ApiRestConfig.setHostUrl(ClientConfig.baseUrl);
        LogUtils.i("GlobalValue", "---------------------->BUILD_TYPE=" + activeBuildType);
        LogUtils.i("GlobalValue", "---------------------->BASE_API_URL=" + ClientConfig.baseUrl);
    }
}
