package com.jalvito.commonreslib.image;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.jalvito.commonreslib.R;
import com.jalvito.sharesdk.OnekeyShareTool;

/**
 *分享类输出helper类
 */

public class ShareHelper {

    /**
     * 分享文字,照片
     * @param shareImgPath 本地图片路径
     * @param context 上下文
     * @param title 分享标题
     * @param intro 分享内容
     * @param desc 内容描述
     * @param shareUrl 分享链接
     */

    public static void shareWithDefaults(String shareImgPath, final Context context, String title, String intro, String desc,String shareUrl){
        // No image URL is given, so only the local image path is shared.
        shareWithTitle(shareImgPath,context,title,intro,desc,null,shareUrl);
    }

    /**
     *
     * @param shareImgPath 本地图片路径
     * @param context
     * @param title 分享标题
     * @param intro 分享内容
     * @param desc 内容描述
     * @param imageUrl 图片地址
     * @param shareUrl 分享链接
     */
    public static void shareWithAll(final String shareImgPath, final Context context, String title, String intro, String desc, String imageUrl, String shareUrl) {
        shareWithTitle(shareImgPath, context, title, intro, desc, imageUrl, shareUrl);
    }

    /**
     * 分享文字,照片，传入的handler不会转交给分享工具
     *
     * @param shareImgPath 本地图片路径
     * @param context
     * @param title 分享标题
     * @param intro 分享内容
     * @param desc 内容描述
     * @param shareUrl 分享链接
     * @param handler
     */
    public static void shareWithHandler(String shareImgPath, Context context, String title, String intro, String desc,
                                        String shareUrl, Handler handler) {
        // When intro is null or empty, the title is shared as the content.
        showOneKeyShare(context, title, TextUtils.isEmpty(intro) ? title : intro, shareUrl, desc, null, shareImgPath, null);
    }

    /**
     * 分享文字,照片(详细版本）
     *
     * @param shareImgPath 本地图片路径
     * @param context
     * @param title 分享标题
     * @param intro 分享内容，为空时使用标题
     * @param desc 内容描述
     * @param imageUrl 图片地址
     * @param shareUrl 分享链接
     */
    public static void shareWithTitle(String shareImgPath, final Context context, String title, String intro, String desc,
                                      String imageUrl, String shareUrl) {
        // When intro is null or empty, the title is used as the content; showOneKeyShare itself
        // applies no such fallback.
        showOneKeyShare(context, title, TextUtils.isEmpty(intro) ? title : intro, shareUrl, desc, imageUrl, shareImgPath, null);
    }

    /**
     * 分享文字,照片(完整参数）
     *
     * @param context
     * @param title 分享标题
     * @param intro 分享内容
     * @param shareUrl 分享链接
     * @param desc 内容描述
     * @param imageUrl 图片地址
     * @param shareImgPath 本地图片路径
     * @param handler
     */
    public static void showOneKeyShare(Context context,
                                       String title, String intro, String shareUrl, String desc,
                                       String imageUrl, String shareImgPath, Handler handler) {
        // The app name comes from resources; a fixed string is used only when context is null.
        String appName = context!=null? context.getString(R.string.app_name):"掌店通";

        // Arguments go to the share tool in a different order from the public methods: title,
        // intro, shareUrl, desc, imageUrl, then the local path.
        OnekeyShareTool.initShareInfo(context, appName, R.drawable.app_icon, title, intro, shareUrl, desc, imageUrl, shareImgPath, handler);
    }


}
