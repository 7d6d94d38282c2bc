package com.jalvito.commondatalib;

import com.jalvito.data.net.client.BuildType;
import com.jalvito.data.net.client.ClientConfig;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.util.LogUtils;

/**
 * Description:全局静态常量
 */

public class GlobalValue {
    public final static BuildType DEFAULT_BUILD_TYPE = BuildType.BuildTypeDev;//默认运行环境：测试
    public static BuildType buildType;//当前运行环境
    public static boolean isProBuild = false;//是否是正式环境

    /**
     * Must run before any request. isProBuild must be set first, since it is read only here; any
     * other build uses DEFAULT_BUILD_TYPE.
     */
    public static void initBuildConfig() {
        buildType = isProBuild ? BuildType.BuildTypePro : DEFAULT_BUILD_TYPE;
        YunStoreHelper.setBuildType(buildType);
        // Pro and Pre each have their own host; every other build type falls to the test host. The
        // same URL then goes to ApiRestConfig.
        // The setting app.baseUrl, where given, points the app at another server.
        ClientConfig.baseUrl = System.getProperty("app.baseUrl", (buildType == BuildType.BuildTypePro) ? "https://api.shop.example/"
                :(buildType == BuildType.BuildTypePre)?"https://pre.shop.example/":"https://test.shop.example/");
        ApiRestConfig.setHostUrl(ClientConfig.baseUrl);
        LogUtils.i("GlobalValue", "---------------------->BUILD_TYPE=" + buildType);
        LogUtils.i("GlobalValue", "---------------------->BASE_API_URL=" + ClientConfig.baseUrl);
    }
}
