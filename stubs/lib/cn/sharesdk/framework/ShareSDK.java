/*
 * Stand-in for the ShareSDK social share SDK (cn.sharesdk, which no registry serves; sharing goes out to other
 * apps and their servers, which are not rebuilt): the entry point. It hands out the platforms by name and keeps
 * what was shared, in order, in SHARED.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.List;

public class ShareSDK {
    /** What was shared, in order: each share's parameters, with the platform's name under "platform". */
    public static final List<Platform.ShareParams> SHARED = new ArrayList<>();
    /** Nothing to set up: no app key is checked and no server is reached. */
    public static void initSDK(Context c) {
    }

    /** The platform of that name, or null for a name no platform has. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        if (QQ.NAME.equals(name)) return new QQ();
        if (QZone.NAME.equals(name)) return new QZone();
        return null;
    }
}
