package com.jalvito.sharesdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * SHARE_SUCCESS, SHARE_FAIL and SHARE_CANCEL are the what values OneKeyShareCallback sends, so
 * handlers should switch on these three codes.
 */
public class OnekeyShareTool {
	/** 分享成功 */
	public static final int SHARE_SUCCESS = 1;
	/** 分享失败 */
	public static final int SHARE_FAIL = 2;
	/** 取消分享 */
	public static final int SHARE_CANCEL = 3;

	/**
	 * 分享到微信
	 *
	 * @param context
	 *            活动实例
	 * @param mall_name
	 *            分享源app名称
	 * @param title
	 *            分享标题
	 * @param text
	 *            分享的文本
	 * @param url
	 *            分享的链接
	 * @param image_url
	 *            图片资源
	 * @param image_path
	 *            本地图片路径
	 */
	public static void shareWechat(Context context, String mall_name, String title, String text, String url, String image_url, String image_path) {
		// The single-platform helpers pass a null handler, so callers are never told whether the
		// share succeeded, failed or was cancelled.
		OnekeyShareTool.initShareInfo(context, mall_name, title, text, url, image_url, image_path, Wechat.NAME, null);
	}

	/**
	 * 分享到微信朋友圈
	 *
	 * @param context
	 *            活动实例
	 * @param mall_name
	 *            分享源app名称
	 * @param title
	 *            分享标题
	 * @param text
	 *            分享的文本
	 * @param url
	 *            分享的链接
	 * @param image_url
	 *            图片资源
	 * @param image_path
	 *            本地图片路径
	 */
	public static void shareWechatMoments(Context context, String mall_name, String title, String text, String url, String image_url, String image_path) {
		OnekeyShareTool.initShareInfo(context, mall_name, title, text, url, image_url, image_path, WechatMoments.NAME, null);
	}

	/**
	 * 分享到QQ
	 *
	 * @param context
	 *            活动实例
	 * @param mall_name
	 *            分享源app名称
	 * @param title
	 *            分享标题
	 * @param text
	 *            分享的文本
	 * @param url
	 *            分享的链接
	 * @param image_url
	 *            图片资源
	 * @param image_path
	 *            本地图片路径
	 */
	public static void shareQQ(Context context, String mall_name, String title, String text, String url, String image_url, String image_path) {
		OnekeyShareTool.initShareInfo(context, mall_name, title, text, url, image_url, image_path, QQ.NAME, null);
	}

	/**
	 * 分享到QZone
	 *
	 * @param context
	 *            活动实例
	 * @param mall_name
	 *            分享源app名称
	 * @param title
	 *            分享标题
	 * @param text
	 *            分享的文本
	 * @param url
	 *            分享的链接
	 * @param image_url
	 *            图片资源
	 * @param image_path
	 *            本地图片路径
	 */
	public static void shareQZone(Context context, String mall_name, String title, String text, String url, String image_url, String image_path) {
		OnekeyShareTool.initShareInfo(context, mall_name, title, text, url, image_url, image_path, QZone.NAME, null);
	}

	/**
	 * 初始化Share信息
	 *
	 * @param context
	 *            活动实例
	 * @param mall_name
	 *            商城名称
	 * @param title
	 *            标题
	 * @param text
	 *            描述内容
	 * @param liveurl
	 *            appUrl
	 * @param image_url
	 *            图片资源
	 * @param image_path
	 *            本地图片资源
	 * @param platform
	 *            分享平台 null为集中一起
	 * @param handler
	 *            回调
	 */
	public static void initShareInfo(Context context, String mall_name, String title, String text, String liveurl, String image_url, String image_path, String platform, Handler handler) {
		// 掌店通
		mall_name = TextUtils.isEmpty(mall_name) ? "掌店通" : mall_name;
		// mall_name, or the default name when it is empty, is used as the site name.
		String name = mall_name;
		// Icon 0 is passed to setNotification with empty text.
		initShareInfo(context, name, 0, title, text, liveurl, image_url, image_path, platform, handler);
	}

	/**
	 * 初始化Share信息
	 *
	 * @param context
	 *            活动实例
	 * @param platform
	 *            平台
	 * @param handler
	 *            回调
	 */
	public static void initShareInfo(Context context, String mall_name, int icon, String title, String text, String appUrl, String image_url, String image_path, String platform, Handler handler) {
		// One appUrl fills the title URL, link and site URL. The title URL is set only when appUrl
		// is non-empty, but the link and site URL are always set, even to null.
		final OnekeyShare share = new OnekeyShare();
		share.setSite(mall_name);
		share.setNotification(icon, "");
		share.setSilent(true);
		if (!TextUtils.isEmpty(image_url))// 图片资源
			share.setImageUrl(image_url);
		if (!TextUtils.isEmpty(image_path))// 本地图片资源
			share.setImagePath(image_path);
		share.setTitle(title);
		if (!TextUtils.isEmpty(appUrl))
			share.setTitleUrl(appUrl);// app链接
		share.setText(text);
		share.setUrl(appUrl);// 链接
		share.setSiteUrl(appUrl);// 连接
		// A null or empty platform leaves OnekeyShare without a fixed platform.
		if (!TextUtils.isEmpty(platform))
			share.setPlatform(platform);// 分享的平台
		if (handler != null)
			share.setCallback(new OneKeyShareCallback(handler));// 分享的回调
		share.setShareContentCustomizeCallback(new ShareContentCustomize(context));
		share.disableSSOWhenAuthorize();
		// Every setter must run before show(), which starts the share with the settings gathered
		// so far.
		share.show(context);// 启動界面
	}

	public static void initShareInfo(Context context, String mall_name, int icon, String title, String titleUrl, String text, String url, String image_url, String image_path, String siteUrl, String platform,
			Handler handler) {
		// Unlike the other overload, this one runs ShareSDK.initSDK before building the share.
		ShareSDK.initSDK(context);
		final OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setSite(mall_name);
		share.setNotification(icon, "");
		share.setSilent(true);
		if (!TextUtils.isEmpty(image_url))// 图片资源
			share.setImageUrl(image_url);
		if (!TextUtils.isEmpty(image_path))// 本地图片资源
			share.setImagePath(image_path);
		share.setTitle(title);
		if (!TextUtils.isEmpty(titleUrl))
			share.setTitleUrl(titleUrl);// app链接
		share.setText(text);
		share.setUrl(url);// 链接
		share.setSiteUrl(siteUrl);// 连接
		// Only null is checked here, so an empty platform string is still passed to setPlatform.
		if (platform != null)
			share.setPlatform(platform);// 分享的平台
		if (handler != null)
			share.setCallback(new OneKeyShareCallback(handler));// 分享的回调
		share.setShareContentCustomizeCallback(new ShareContentCustomize(context));
		share.show(context);// 启動界面
	}

	/**
	 * Same as the full overload with no local image path.
	 */
	public static void onGvOnItem(String channel, Context context, String name, int icon, String title, String text, String iamgeUrl, String url) {
		onGvOnItem(channel, context, name, icon, title, text, iamgeUrl, null, url);
	}

	/**
	 * 点击GridView Item
	 * 
	 * @param channel
	 *            平台代号
	 * @param context
	 * @param title
	 * @param text
	 * @param iamgeUrl
	 * @param url
	 */
	public static void onGvOnItem(String channel, Context context, String name, int icon, String title, String text, String iamgeUrl, String iamgePath, String url) {
		// Empty text falls back to the title. For example, title "Sale" with text "" shares "Sale"
		// as the text.
		if (TextUtils.isEmpty(text)) {
			text = title;
		}
		// url fills the title URL, link and site URL, and channel becomes the platform. No handler
		// is passed, so there is no result callback.
		initShareInfo(context, name, icon, title, url, text, url, iamgeUrl, iamgePath, url, channel, null);
	}
}
