/*
 * A serializable staff record kept in private fields behind getters and setters. Every String
 * getter turns null or empty into "", so its result is never null, while the int getters return
 * raw values that default to 0. The constructors fill progressively fewer fields, and roleCode and
 * sysShName can only be set through setters.
 */
package com.jalvito.commondatalib.model.achievement;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Description: 员工信息
 */

public class StaffInfoBean implements Serializable {
    /**
     * A public constant that nothing in this class reads.
     */
    public static final String STAFF_INFO_BEAN = "STAFF_INFO_BEAN";

    /**
     * prsnlCode : 备注ID
     * sysShCode : 10000
     * prsnlId : 10
     * sysShId : 1
     */

    private String prsnlCode;
    private String sysShCode;
    private int prsnlId;
    private int sysShId;
    private String sysShName;
    private String roleCode;//角色code
    private String emName;

    public String getEmName() {
        return TextUtils.isEmpty(emName) ? "" : emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public String getPrsnlCode() {
        return TextUtils.isEmpty(prsnlCode) ? "" : prsnlCode;
    }

    public void setPrsnlCode(String prsnlCode) {
        this.prsnlCode = prsnlCode;
    }

    public int getPrsnlId() {
        return prsnlId;
    }

    public void setPrsnlId(int prsnlId) {
        this.prsnlId = prsnlId;
    }

    public String getRoleCode() {
        return TextUtils.isEmpty(roleCode) ? "" : roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getSysShCode() {
        return TextUtils.isEmpty(sysShCode) ? "" : sysShCode;
    }

    public void setSysShCode(String sysShCode) {
        this.sysShCode = sysShCode;
    }

    public int getSysShId() {
        return sysShId;
    }

    public void setSysShId(int sysShId) {
        this.sysShId = sysShId;
    }

    public String getSysShName() {
        return TextUtils.isEmpty(sysShName) ? "" : sysShName;
    }

    public void setSysShName(String sysShName) {
        this.sysShName = sysShName;
    }

    public StaffInfoBean(String prsnlCode, String sysShCode, int prsnlId, int sysShId, String emName) {
        this.prsnlCode = prsnlCode;
        this.sysShCode = sysShCode;
        this.prsnlId = prsnlId;
        this.sysShId = sysShId;
        this.emName = emName;
    }

    /**
     * This constructor leaves emName null, and getEmName still returns "" for it.
     */
    public StaffInfoBean(String prsnlCode, String sysShCode, int prsnlId, int sysShId) {
        this.prsnlCode = prsnlCode;
        this.sysShCode = sysShCode;
        this.prsnlId = prsnlId;
        this.sysShId = sysShId;
    }

    /**
     * Every field stays null or 0 until the setters run.
     */
    public StaffInfoBean() {
    }

    /**
     * This prints the raw fields, so a null shows as "null" unlike the getters, and it leaves out
     * roleCode and sysShName.
     */
    @Override
    public String toString() {
        return "StaffInfoBean{" +
                "prsnlCode='" + prsnlCode + '\'' +
                ", sysShCode='" + sysShCode + '\'' +
                ", prsnlId=" + prsnlId +
                ", sysShId=" + sysShId +
                ", emName='" + emName + '\'' +
                '}';
    }
}
