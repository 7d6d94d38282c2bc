/*
 * Shop profile data, plus pk counters and a loaded flag. Every String getter turns a null or empty
 * field into the empty string, so display or concatenation code needs no null check. The fields
 * are also public, so reading them directly skips that mapping and can yield null. The int and
 * boolean accessors return their fields unchanged, and every setter stores its argument as given.
 */
package com.jalvito.commondatalib.model.challenge;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class CShopInfoModel extends BaseModel{
    public String city;
    public String county;
    public String dtlAddr;
    public String intro;
    public String logo;
    public String province;
    public String sysShName;
    public String telNum;
    public String sysIsId;

    public String sysShCode;

    public boolean loaded;

    public int getPkAccount() {
        return pkAccount;
    }

    public void setPkAccount(int pkAccount) {
        this.pkAccount = pkAccount;
    }

    /**
     * Declared between its accessors; field order in Java has no effect on access, and the three
     * other pk counters follow further down.
     */
    public int pkAccount;

    public int getPkFailCnt() {
        return pkFailCnt;
    }

    public void setPkFailCnt(int pkFailCnt) {
        this.pkFailCnt = pkFailCnt;
    }

    public int getPkValue() {
        return pkValue;
    }

    public void setPkValue(int pkValue) {
        this.pkValue = pkValue;
    }

    public int getPkWinCnt() {
        return pkWinCnt;
    }

    public void setPkWinCnt(int pkWinCnt) {
        this.pkWinCnt = pkWinCnt;
    }

    /**
     * Unset counters read as 0, since Java zero-initialises int fields, so a shop with no pk data
     * reports 0 wins and 0 failures.
     */
    public int pkFailCnt;
    public int pkValue;
    public int pkWinCnt;

    /**
     * Example: city set to null or "" returns "", while "Paris" returns "Paris". The nine String
     * getters below follow the same pattern.
     */
    public String getCity() {
        return TextUtils.isEmpty(city)?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return  TextUtils.isEmpty(county)?"":county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDtlAddr() {
        return TextUtils.isEmpty(dtlAddr)?"":dtlAddr;
    }

    public void setDtlAddr(String dtlAddr) {
        this.dtlAddr = dtlAddr;
    }

    public String getIntro() {
        return TextUtils.isEmpty(intro)?"":intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo)?"":logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProvince() {
        return TextUtils.isEmpty(province)?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSysShName() {
        return TextUtils.isEmpty(sysShName)?"":sysShName;
    }

    public void setSysShName(String sysShName) {
        this.sysShName = sysShName;
    }

    public String getTelNum() {
        return TextUtils.isEmpty(telNum)?"":telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getSysIsId() {
        return TextUtils.isEmpty(sysIsId)?"":sysIsId;
    }

    public void setSysIsId(String sysIsId) {
        this.sysIsId = sysIsId;
    }

    /**
     * Kept as a String, so an absent code comes back as "" rather than null, and callers comparing
     * codes must treat "" as missing.
     */
    public String getSysShCode() {
        return TextUtils.isEmpty(sysShCode)?"":sysShCode;
    }

    public void setSysShCode(String sysShCode) {
        this.sysShCode = sysShCode;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
