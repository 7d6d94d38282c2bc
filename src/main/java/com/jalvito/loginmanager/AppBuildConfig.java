/*
 * Picks the server environment from a fixed build type and pushes it into the shared client
 * settings. It sets the debug flags, stores the build type and the matching base URL in
 * ClientConfig, passes that URL to ApiRestConfig and logs both values.
 */
package com.jalvito.loginmanager;

import com.jalvito.baseactivity.DebugConfig;
import com.jalvito.data.net.client.BuildType;
import com.jalvito.data.net.client.ClientConfig;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.tools.util.LogUtils;

/**
 * 应用构建设置
 */

public class AppBuildConfig {

    public static final BuildType defaultBuildType = BuildType.BuildTypeDev; //默认构建类型
    public static final BuildType currentBuildType = defaultBuildType; //当前构建类型

    public static void applyBuildConfig() {
        DebugConfig.isDebug = false;
        LogUtils.setDebug(true);
        ClientConfig.buildType = currentBuildType;
        // currentBuildType equals BuildTypeDev, which is neither Pro nor Pre, so the last URL in
        // the chain is chosen.
        ClientConfig.baseUrl = (currentBuildType == BuildType.BuildTypePro) ? "https://api.shop.example/" : (currentBuildType == BuildType.BuildTypePre) ? "https://pre.shop.example/" : "https://test.shop.example/";
        ApiRestConfig.setHostUrl(ClientConfig.baseUrl);
        LogUtils.i("GlobalValue","---------------------->BUILD_TYPE="+ currentBuildType);
        LogUtils.i("GlobalValue","---------------------->BASE_API_URL="+ ClientConfig.baseUrl);

    }

}
