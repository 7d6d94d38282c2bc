/*
 * Holds a system-message template record: template id, message type, look type and parameters,
 * content, a detail flag, operator and person ids, and times. String getters return "" for null or
 * empty values. canLookDetail turns the flag text into a boolean. The setters allow a record to be
 * built locally, and only createTime among the times has a getter.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 系统消息模版
 */

public class NewFormMsgModel extends BaseModel {

    private String templateId;
    private String lookType;
    private String msgType;
    private String lookParams;
    public String msgContent;
    private String canLookDetail;
    public int oprId;
    private long oprTime;
    public int prsnlId;
    private long createTime;

    public void setLookParams(String lookParams) {
        this.lookParams = lookParams;
    }

    public void setCanLookDetail(String canLookDetail) {
        this.canLookDetail = canLookDetail;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOprId(int oprId) {
        this.oprId = oprId;
    }

    public void setOprTime(long oprTime) {
        this.oprTime = oprTime;
    }

    public void setPrsnlId(int prsnlId) {
        this.prsnlId = prsnlId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean canLookDetail() {
        // True only for exactly "T": "t", "Y", "" and null all give false.
        return TextUtils.equals(canLookDetail, "T");
    }

    /**
     * Returns "" when the parameters are missing, so callers can pass the result on without
     * checking for null.
     */
    public String getLookParams() {
        return TextUtils.isEmpty(lookParams) ? "" : lookParams;
    }

    public String getLookType() {
        return TextUtils.isEmpty(lookType) ? "" : lookType;
    }

    public String getMsgType() {
        return TextUtils.isEmpty(msgType) ? "" : msgType;
    }

    public String getTemplateId() {
        return TextUtils.isEmpty(templateId) ? "" : templateId;
    }
}
