package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @description : 二维码实体
 */
public class MemberCodeBean implements Serializable{
    /**CADE      参赛券*/
    public static final String TYPE_CADE = "CADE";
    /**OD        订单 门店app和商城*/
    public static final String TYPE_OD = "OD";
    /**PROD      商品扫描*/
    public static final String TYPE_PROD  ="PROD";
    /**pos*/
    public static final String TYPE_CS  ="CS";
    /**mall 赠礼单会员code*/
    public static final String TYPE_GIFT  ="GIFT";
    /**幸运顾客*/
    public static final String TYPE_LUCKY  ="LUCKY";
    public static final String TYPE_WXPAY  ="WXPAY";
    /** 二维码类型*/
    public String type;
    /**SKU           （sku为空则是顾客二维码）*/
    public String sku;
    /**code*/
    public String code;

    public boolean checkType(String type){
        return TextUtils.equals(type,this.type);
    }

}
