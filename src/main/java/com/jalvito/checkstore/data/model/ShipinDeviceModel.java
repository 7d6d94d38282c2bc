/*
 * Data holder for one device record, with ids, account, token and URL strings and a status as
 * public fields, plus three private strings reachable only through accessors. Most String getters
 * turn null or empty into "" so callers can use the result without a null check. getCameraName and
 * getDeviceSerial return the raw fields and may yield null.
 */
package com.jalvito.checkstore.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class ShipinDeviceModel extends BaseModel {


    public final static String DATA = "ShipinDeviceModel";

    public int pfId;
    public int distributorId;
    public int devId;
    public String devName;
    public String serId;
    public String account;
    public String security;
    public String createTime;
    public int status;
    public String appkey;
    public String token;
    public String url;
    /**
     * These three are private, unlike the fields above, so they are set and read only through
     * their accessors.
     */
    private String sysShName;
    private String errorText;
    private String snToken;

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getSysShName() {
        return TextUtils.isEmpty(sysShName) ? "" : sysShName;
    }

    public void setSysShName(String sysShName) {
        this.sysShName = sysShName;
    }

    public String getErrorText() {
        return TextUtils.isEmpty(errorText) ? "" : errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Returns devName as is, with no empty-string fallback, so null stays null.
     */
    public String getCameraName() {
        return devName;
    }

    /**
     * Reads the same serId field as getSerId but without its fallback, so this returns null where
     * getSerId returns "".
     */
    public String getDeviceSerial() {
        return serId;
    }

    public String getToken() {
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getSerId() {
        return TextUtils.isEmpty(serId) ? "" : serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getSnToken() {
        return TextUtils.isEmpty(snToken) ? "" : snToken;
    }

    public void setSnToken(String snToken) {
        this.snToken = snToken;
    }
}
