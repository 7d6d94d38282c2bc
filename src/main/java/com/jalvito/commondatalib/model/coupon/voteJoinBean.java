/*
 * Serializable vote participant with contact and profile strings, a product name and type, a
 * received flag string and an int csId.
 */
package com.jalvito.commondatalib.model.coupon;

import java.io.Serializable;

public class voteJoinBean implements Serializable {

    public String cnt;
    public String headUrl;
    public String isReceived;
    public String mobileNum;
    public String nickName;
    public String openId;
    public String prodName;
    public String prodType;
    public int csId;


}
