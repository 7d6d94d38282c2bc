/*
 * A BaseModel for one guide entry, with private fields behind getters and setters. Every getter
 * except getCnt maps null or empty text to "", so getCnt is the only one that can return null.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * title: 导购
 */
public class MemberGuideModel extends BaseModel{
    private String cnt;
    private String emCode;
    private String emId;
    private String emName;
    private String headUrl;

    /**
     * Unlike the other getters, this passes null through unchanged, so check the result before
     * parsing the count string.
     */
    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getEmCode() {
        return TextUtils.isEmpty(emCode) ? "" : emCode;
    }

    public void setEmCode(String emCode) {
        this.emCode = emCode;
    }

    public String getEmId() {
        return TextUtils.isEmpty(emId) ? "" : emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getEmName() {
        return TextUtils.isEmpty(emName) ? "" : emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public String getHeadUrl() {
        return TextUtils.isEmpty(headUrl) ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
