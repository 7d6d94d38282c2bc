/*
 * Stand-in for the ShareSDK social share SDK (cn.sharesdk, which no registry serves): the WeChat Moments platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
