/*
 * A BaseModel for a shop that can be selected. The text fields are private and read only through
 * getters that return "" for null or empty, while shopId is public.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class ShipinShopModel extends BaseModel {
    /**
     * 是否选中店铺
     */
    private String isHave;
    /**
     * 门店名称
     */
    private String shopName;
    /** 门店编码*/
    private String shopCode;

    public int shopId;
    /**
     * 门店LOGO
     */
    private String logo;

    public String getShopName() {
        return TextUtils.isEmpty(shopName) ?  "" : shopName;
    }

    public String getShopCode() { return TextUtils.isEmpty(shopCode) ? "" : shopCode;}

    public boolean getIsHave() {
        // Only the exact string "T" counts as selected; null, "F" or "t" all give false.
        return TextUtils.equals("T",isHave);
    }


    public String getLogo() {
        return TextUtils.isEmpty(logo) ?  "" : logo;
    }
}
