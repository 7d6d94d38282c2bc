/*
 * Stand-in for the ShareSDK WeChat utilities (cn.sharesdk.wechat.utils, which no registry serves): a message
 * that WeChat hands to the app, with its media object.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
