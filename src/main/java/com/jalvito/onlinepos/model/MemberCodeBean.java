package com.jalvito.onlinepos.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Holds a scanned code with its sku and a type tag, and compares that tag against the TYPE_
 * constants.
 */
public class MemberCodeBean implements Serializable {

    /**优惠券*/
    public static final String TYPE_CADE = "CADE";
    /**会员*/
    public static final String TYPE_OD = "OD";
    /**会员*/
    public static final String TYPE_CS = "CS";
    /**赠品*/
    public static final String TYPE_GIFT = "GIFT";
    public static final String TYPE_PROD = "PROD";//商品id
    /**授权码*/
    public static final String TYPE_WXPAY = "WXPAY";//微信刷卡支付
    public static final String TYPE_LUCKY = "LUCKY";//幸运奖
    public String sku;
    public String code;
    public String type;

    public boolean checkType(String type) {
        // TextUtils.equals treats two nulls as equal, so checkType(null) is true while type is
        // unset.
        return TextUtils.equals(type, this.type);
    }

}
