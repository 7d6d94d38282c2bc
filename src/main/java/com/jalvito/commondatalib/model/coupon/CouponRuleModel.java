/*
 * Holds one coupon rule's definition: naming, issue and validity dates, per-person and total
 * limits, numbering settings, scope and amounts. String getters return "" for a null or empty
 * field, and int getters return the field as is. The two double amounts, faceValue and
 * validMinVal, have setters and String getters that print whole values without a decimal part.
 */
package com.jalvito.commondatalib.model.coupon;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * @Description：旧的电子券
 */
public class CouponRuleModel extends BaseModel {
    private String bgColor;             //背景颜色
    private String createTime;          //创建时间
    private int distributorId;          //分销商ID
    private String distributorName;     //分销商名称
    private String ecRuleCode;          //数据库主键
    private int ecRuleId;               //优惠券规则id(编号)
    private String ecRuleName;          //优惠券规则名称
    private String extendMode;          //延期类型（01不能延期 02基于领取日 03基于系统当日）
    private String faceRule;            //限制面值规则(比例为百分比)
    /**
     * Read only through getFaceValue, which returns it as text.
     */
    private double faceValue;           //限制面值
    private String issueBeginDate;      //发放开始日期
    private int issuedTtlQty;           //已经发放总数量
    private String issueEndDate;        //发放结束日期
    private int limitPerQty;            //每人限领数量
    private int limitTtlQty;            //限领总数（定义发放总量）
    /**
     * numLen and numPrefix are only stored and returned; no coupon code is built from them here.
     */
    private int numLen;                 //顺序编码位数
    private String numPrefix;           // 电子券编号前缀
    private int oprId;                  //操作人
    private String oprTime;             //操作时间
    /**
     * An int, unlike validMinVal, so its getter returns the number unformatted.
     */
    private int presentMinVal;           //赠送最小单价
    private String remarks;             //备注
    private String ruleIntro;           //优惠券规则简单描述
    private String ruleType;            //卡券分类（01现金券,02兑换券）
    private String status;              //优惠券状态
    private String usedScope;           //使用范围（walkin:直接核销 online:在线上核销 全部传0）
    private int usedTtlQty;
    private String validBeginDate;      //有效开始日期
    private String validEndDate;        //有效结束日期
    private double validMinVal;         //限定最小金额

    public String getBgColor() {
        return TextUtils.isEmpty(bgColor)?"":bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime)?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getEcRuleCode() {
        return TextUtils.isEmpty(ecRuleCode)?"":ecRuleCode;
    }

    public void setEcRuleCode(String ecRuleCode) {
        this.ecRuleCode = ecRuleCode;
    }

    public int getEcRuleId() {
        return ecRuleId;
    }

    public void setEcRuleId(int ecRuleId) {
        this.ecRuleId = ecRuleId;
    }

    public String getEcRuleName() {
        return TextUtils.isEmpty(ecRuleName)?"":ecRuleName;
    }

    public void setEcRuleName(String ecRuleName) {
        this.ecRuleName = ecRuleName;
    }

    public String getExtendMode() {
        return TextUtils.isEmpty(extendMode)?"":extendMode;
    }

    public void setExtendMode(String extendMode) {
        this.extendMode = extendMode;
    }

    public String getFaceRule() {
        return TextUtils.isEmpty(faceRule)?"":faceRule;
    }

    public void setFaceRule(String faceRule) {
        this.faceRule = faceRule;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public String getIssueBeginDate() {
        return TextUtils.isEmpty(issueBeginDate)?"":issueBeginDate;
    }

    public void setIssueBeginDate(String issueBeginDate) {
        this.issueBeginDate = issueBeginDate;
    }

    public int getIssuedTtlQty() {
        return issuedTtlQty;
    }

    public void setIssuedTtlQty(int issuedTtlQty) {
        this.issuedTtlQty = issuedTtlQty;
    }

    public String getIssueEndDate() {
        return TextUtils.isEmpty(issueEndDate)?"":issueEndDate;
    }

    public void setIssueEndDate(String issueEndDate) {
        this.issueEndDate = issueEndDate;
    }

    public int getLimitPerQty() {
        return limitPerQty;
    }

    public void setLimitPerQty(int limitPerQty) {
        this.limitPerQty = limitPerQty;
    }

    public int getLimitTtlQty() {
        return limitTtlQty;
    }

    public void setLimitTtlQty(int limitTtlQty) {
        this.limitTtlQty = limitTtlQty;
    }

    public int getNumLen() {
        return numLen;
    }

    public void setNumLen(int numLen) {
        this.numLen = numLen;
    }

    public String getNumPrefix() {
        return TextUtils.isEmpty(numPrefix)?"":numPrefix;
    }

    public void setNumPrefix(String numPrefix) {
        this.numPrefix = numPrefix;
    }

    public int getOprId() {
        return oprId;
    }

    public void setOprId(int oprId) {
        this.oprId = oprId;
    }

    public String getOprTime() {
        return TextUtils.isEmpty(oprTime)?"":oprTime;
    }

    public void setOprTime(String oprTime) {
        this.oprTime = oprTime;
    }

    public int getPresentMinVal() {
        return presentMinVal;
    }

    public void setPresentMinVal(int presentMinVal) {
        this.presentMinVal = presentMinVal;
    }

    public String getRemarks() {
        return TextUtils.isEmpty(remarks)?"":remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRuleIntro() {
        return TextUtils.isEmpty(ruleIntro)?"":ruleIntro;
    }

    public void setRuleIntro(String ruleIntro) {
        this.ruleIntro = ruleIntro;
    }

    public String getRuleType() {
        return TextUtils.isEmpty(ruleType)?"":ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status)?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsedScope() {
        return TextUtils.isEmpty(usedScope)?"":usedScope;
    }

    public void setUsedScope(String usedScope) {
        this.usedScope = usedScope;
    }

    public int getUsedTtlQty() {
        return usedTtlQty;
    }

    public void setUsedTtlQty(int usedTtlQty) {
        this.usedTtlQty = usedTtlQty;
    }

    public String getValidBeginDate() {
        return TextUtils.isEmpty(validBeginDate)?"":validBeginDate;
    }

    public void setValidBeginDate(String validBeginDate) {
        this.validBeginDate = validBeginDate;
    }

    public String getValidEndDate() {
        return TextUtils.isEmpty(validEndDate)?"":validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }


    public void setValidMinVal(double validMinVal) {
        this.validMinVal = validMinVal;
    }

    /**
     * 面值
     */
    public String getFaceValue() {
        // The (int) cast truncates toward zero; its result is returned only when the value is
        // whole.
        int faceValueInt = (int) faceValue;
        // Math.round returns a long, and subtracting the double gives 0 only for a whole value:
        // 10.0 gives "10", 10.5 fails the test and gives "10.5", and -2.0 gives "-2".
        if (Math.round(faceValue) - faceValue == 0) {
            // A whole value above Integer.MAX_VALUE, such as 3.0E9, also passes the test, and the
            // (int) cast saturates, so the text is "2147483647".
            return (faceValueInt + "");
        }
        // A value that is not whole uses Double's own text, e.g. 0.5 gives "0.5"; NaN fails the
        // test and gives "NaN".
        return (faceValue + "");
    }

    /**
     * 限制最小金额
     */
    public String getValidMinVal() {
        int vaMinVal = (int) validMinVal;
        // Uses the same whole-number test as getFaceValue: 50.0 gives "50" and 49.9 gives "49.9".
        if (Math.round(validMinVal) - validMinVal == 0) {
            return vaMinVal + "";
        }
        return validMinVal + "";
    }

}
