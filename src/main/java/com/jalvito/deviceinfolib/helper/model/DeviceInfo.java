package com.jalvito.deviceinfolib.helper.model;

/**
 * Device, network and app details reported after login.
 */
public class DeviceInfo {
    public String emId;
    public String mobileBrand;
    public String mobileType;
    public String mobileMm;
    public String mobileOs;
    public String netProvidor;
    public String macAddr;
    public String appVersion;
    public String lastLoginAddr;
}
