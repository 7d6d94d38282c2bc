/*
 * Holds one top-up bill in private fields reached only through plain getters and setters, and does
 * not extend BaseModel. Ids are ints, the two amounts are doubles, and status and creation time
 * are Strings.
 */
package com.jalvito.commondatalib.model.pay;

/**
 * Description: 充值账单
 */

public class StoredBillModel {

    /**
     * lineId : 1
     * docNum : string
     * shopNum : string
     * csId : 0
     * val : 0
     * payAccountId : 0
     * giveVal : 0
     * status : 1.脱离 2.待支付 3.已支付 4.已作废
     * createTime : string
     */

    private int lineId;
    private String docNum;
    private String shopNum;
    private int csId;
    /**
     * val and giveVal are separate double amounts; nothing here combines them, so any total must
     * be computed outside this class.
     */
    private double val;
    private int payAccountId;
    private double giveVal;
    /**
     * status is a String even though the sample above lists the codes 1 to 4, so compare it as
     * text, not as a number.
     */
    private String status;
    private String createTime;

    /**
     * Every accessor below reads or writes its field directly with no checks or defaults, so an
     * unset String comes back null and an unset number comes back 0.
     */
    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public int getCsId() {
        return csId;
    }

    public void setCsId(int csId) {
        this.csId = csId;
    }

    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }

    public int getPayAccountId() {
        return payAccountId;
    }

    public void setPayAccountId(int payAccountId) {
        this.payAccountId = payAccountId;
    }

    public double getGiveVal() {
        return giveVal;
    }

    public void setGiveVal(double giveVal) {
        this.giveVal = giveVal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
