/*
 * Stand-in for the ShareSDK social share SDK (cn.sharesdk, which no registry serves): the WeChat chats platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
