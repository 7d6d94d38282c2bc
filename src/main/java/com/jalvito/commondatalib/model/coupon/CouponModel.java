/*
 * Holds one issued coupon with its owner, issue source, quantities, validity dates and a nested
 * CouponRuleModel. Each String getter returns "" when its field is null or empty, so those getters
 * never return null. The int getters and getRule return the field unchanged. Setters store values
 * as given without checks.
 */
package com.jalvito.commondatalib.model.coupon;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class CouponModel extends BaseModel {
    private String backgroundImgUrl;//背景图片地址
    private int csId;               //会员ID
    private int distributorId;      //旧的电子券分发分销商ID
    private String distributorName; //旧的电子券分发分销商名称
    private String ecCode;         //优惠券编号
    private int ecRuleId;          //优惠规则ID
    private int emId;              //最接近系统单号员工ID
    private String faceValue;      //面值
    private String getEcouponUrl;  //线上领取的优惠券URL
    private String getTime;        //领取时间
    /**
     * Expired and used states are kept as text, not booleans, so callers compare the returned
     * strings.
     */
    private String isExpired;      //是否过期
    private String isUsed;         //是否使用
    private int lineId;            //业务员联系人ID
    /**
     * May be null; getRule returns it with no fallback.
     */
    private CouponRuleModel rule;       //优惠券规则详情
    private int sendQty;           //赠送数量
    private int srcId;             //来源ID
    private String srcType;        //优惠券获取来源类型
    /**
     * ttlQty and usedQty are stored separately; no remaining count is derived here.
     */
    private int ttlQty;            //电子券分发总数量
    private int usedQty;           //电子券已使用数量
    /**
     * Dates stay as text; nothing here parses or orders them.
     */
    private String validBgDate;    //有效开始日期
    private String validEdDate;    //有效结束日期
    
    public String getBackgroundImgUrl() {
        return TextUtils.isEmpty(backgroundImgUrl)?"":backgroundImgUrl;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public int getCsId() {
        return csId;
    }

    public void setCsId(int csId) {
        this.csId = csId;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return TextUtils.isEmpty(distributorName)?"":distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getEcCode() {
        return TextUtils.isEmpty(ecCode)?"":ecCode;
    }

    public void setEcCode(String ecCode) {
        this.ecCode = ecCode;
    }

    public int getEcRuleId() {
        return ecRuleId;
    }

    public void setEcRuleId(int ecRuleId) {
        this.ecRuleId = ecRuleId;
    }

    public int getEmId() {
        return emId;
    }

    public void setEmId(int emId) {
        this.emId = emId;
    }

    /**
     * Returns the face value as stored text, whereas CouponRuleModel keeps it as a double and
     * formats it.
     */
    public String getFaceValue() {
        return TextUtils.isEmpty(faceValue)?"":faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getGetEcouponUrl() {
        return TextUtils.isEmpty(getEcouponUrl)?"":getEcouponUrl;
    }

    public void setGetEcouponUrl(String getEcouponUrl) {
        this.getEcouponUrl = getEcouponUrl;
    }

    public String getGetTime() {
        return TextUtils.isEmpty(getTime)?"":getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getIsExpired() {
        return TextUtils.isEmpty(isExpired)?"":isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public String getIsUsed() {
        return TextUtils.isEmpty(isUsed)?"":isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    /**
     * Returns the nested rule object itself, or null when none was set.
     */
    public CouponRuleModel getRule() {
        return rule;
    }

    public void setRule(CouponRuleModel rule) {
        this.rule = rule;
    }

    public int getSendQty() {
        return sendQty;
    }

    public void setSendQty(int sendQty) {
        this.sendQty = sendQty;
    }

    public int getSrcId() {
        return srcId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public String getSrcType() {
        return TextUtils.isEmpty(srcType)?"":srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public int getTtlQty() {
        return ttlQty;
    }

    public void setTtlQty(int ttlQty) {
        this.ttlQty = ttlQty;
    }

    public int getUsedQty() {
        return usedQty;
    }

    public void setUsedQty(int usedQty) {
        this.usedQty = usedQty;
    }

    public String getValidBgDate() {
        return TextUtils.isEmpty(validBgDate)?"":validBgDate;
    }

    public void setValidBgDate(String validBgDate) {
        this.validBgDate = validBgDate;
    }

    public String getValidEdDate() {
        return TextUtils.isEmpty(validEdDate)?"":validEdDate;
    }

    public void setValidEdDate(String validEdDate) {
        this.validEdDate = validEdDate;
    }
}
