/*
 * A BaseModel for a shop's official-account name and subscription flag, read only through getters.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class ShopWechatModel extends BaseModel {
    /**
     * 店铺公众号
     */
    private String shopWeChat;
    /**
     * 在线状态
     */
    private String isSubscribed;

    public String getShopWeChat() {
        // Null or empty shows the fixed not-followed text instead of "", so the result is never
        // blank.
        return TextUtils.isEmpty(shopWeChat) ?  "未关注[潮流前线]" : shopWeChat;
    }

    public boolean isSubscribed() {
        // True only for the exact value "T"; null or any other text gives false.
        return TextUtils.equals(isSubscribed, "T");
    }
}
