/*
 * Maps an activity type code to a bundled asset image and returns that asset's path through
 * FileUtil.
 */
package com.jalvito.marketingactivity.utils;

import android.content.Context;

import com.jalvito.tools.util.FileUtil;

public class HuodongIconHelper {

    public static String getIconAssetPath(Context mContext, String iconStatus) {
        // 秒杀：SK  领取优惠券：EC  投票：VT  抽奖：LD
        String assetName = "";
        if ("SK".equals(iconStatus)) {
            assetName = "icon_shangou.png";
        } else if ("BG".equals(iconStatus)) {
            assetName = "icon_shangou.png";
        } else if ("EC".equals(iconStatus)) {
            assetName = "icon_lingqu.png";
        } else if ("VT".equals(iconStatus)) {
            assetName = "icon_toupiao.png";
        } else if ("LD".equals(iconStatus)) {
            assetName = "icon_choujiang.png";
        }
        // SK and BG share one image. An unknown or null code leaves assetName empty, and that
        // empty name still goes to FileUtil.
        return FileUtil.getAssetFilePath(mContext, assetName);
    }
}
