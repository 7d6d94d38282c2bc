/*
 * A BaseModel for one store entry, with public fields plus getters and setters. The string getters
 * return "" for null or empty, while the int getters return raw values that default to 0.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class SearchMemberBean extends BaseModel {

    /**
     * A static string whose value equals its name, shared across all instances and reachable
     * without an object.
     */
    public static String SEARCHMEMBERBEAN = "SEARCHMEMBERBEAN";

    /** 门店id*/
    public int shId;
    /** 门店编码*/
    public String shCode;
    /** 门店名称*/
    public String shName;
    /** 门店logo*/
    public String shLogo;
    /** 未读消息数*/
    public int qty;
    /**所属城市*/
    public int cityId;

    public int getShId() {
        return shId;
    }

    public void setShId(int shId) {
        this.shId = shId;
    }

    /**
     * The fields are also public, so reading shCode directly skips this "" fallback and may give
     * null.
     */
    public String getShCode() {
        return TextUtils.isEmpty(shCode) ? "" : shCode;
    }

    public void setShCode(String shCode) {
        this.shCode = shCode;
    }

    public String getShName() {
        return TextUtils.isEmpty(shName) ? "" : shName;
    }

    public void setShName(String shName) {
        this.shName = shName;
    }

    public String getShLogo() {
        return TextUtils.isEmpty(shLogo) ? "" : shLogo;
    }

    public void setShLogo(String shLogo) {
        this.shLogo = shLogo;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
