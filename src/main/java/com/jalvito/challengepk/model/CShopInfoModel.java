/*
 * Holds a shop's address, profile and contact text plus its challenge counters and a loaded flag.
 * String getters return an empty string in place of null or empty values, so callers can use them
 * without null checks; because the fields are public, reading them directly bypasses that. The
 * numeric counters and the flag are plain fields with pass-through accessors and default to 0 and
 * false.
 */
package com.jalvito.challengepk.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class CShopInfoModel extends BaseModel {
    public String city;
    public String county;
    public String dtlAddr;
    public String intro;
    public String logo;
    public String province;
    public String sysShName;
    public String sysShCode;
    public String sysIsId;
    public String telNum;

    /**
     * Counters default to 0 when not set, and the setters store any value without checks,
     * negatives included.
     */
    public int pkAccount;
    public int pkFailCnt;
    public int pkValue;
    public int pkWinCnt;
    /**
     * Changed only through direct field writes or setLoaded; this class never sets it on its own.
     */
    public boolean loaded;

    public int getPkAccount() {
        return pkAccount;
    }

    public void setPkAccount(int pkAccount) {
        this.pkAccount = pkAccount;
    }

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

    public String getCity() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as ""; every string getter
        // below follows the same rule.
        return TextUtils.isEmpty(city) ? "" : city;
    }

    /**
     * Setters store null as given; the getters normalize it only on read.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return TextUtils.isEmpty(county) ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDtlAddr() {
        return TextUtils.isEmpty(dtlAddr) ? "" : dtlAddr;
    }

    public void setDtlAddr(String dtlAddr) {
        this.dtlAddr = dtlAddr;
    }

    public String getIntro() {
        return TextUtils.isEmpty(intro) ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSysShName() {
        return TextUtils.isEmpty(sysShName) ? "" : sysShName;
    }

    public void setSysShName(String sysShName) {
        this.sysShName = sysShName;
    }

    public String getTelNum() {
        return TextUtils.isEmpty(telNum) ? "" : telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getSysIsId() {
        return TextUtils.isEmpty(sysIsId) ? "" : sysIsId;
    }

    public void setSysIsId(String sysIsId) {
        this.sysIsId = sysIsId;
    }

    public String getSysShCode() {
        return TextUtils.isEmpty(sysShCode) ? "" : sysShCode;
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
