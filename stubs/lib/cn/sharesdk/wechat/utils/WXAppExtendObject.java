/*
 * Stand-in for the ShareSDK WeChat utilities (cn.sharesdk.wechat.utils, which no registry serves): the media
 * object of an app message, with the app's own text.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
