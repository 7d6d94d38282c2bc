package com.jalvito.commondatalib.model.pay;

import com.jalvito.data.model.BaseModel;

/**
 * Every payment parameter is text, including timestamp.
 */
public class WXPayModel extends BaseModel {
    /**
     * mch_id : YOUR_MCH_ID
     * pre_pay_id : YOUR_PREPAY_ID
     * app_ID : YOUR_APP_ID
     * noncestr : YOUR_NONCE_STR
     * partenerId : YOUR_PARTNER_ID
     * timestamp : YOUR_TIMESTAMP
     * sign : YOUR_SIGN
     * signType : MD5
     */


    public String mch_id;
    public String pre_pay_id;
    public String app_ID;
    public String noncestr;
    public String partenerId;
    public String timestamp;
    public String sign;
    public String signType;
    /**
     * Kept next to the signed fields. Unlike the others, it does not appear in the sample list
     * above.
     */
    public String packageValue;
}
