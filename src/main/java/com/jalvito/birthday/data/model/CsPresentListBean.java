/*
 * Element type that BirthdayApi.selectGift parses; every field is a string except validMinVal,
 * which is a float.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;

public class CsPresentListBean implements Serializable{
    public String extendMode;
    public String faceValue;
    public String giftName;
    public String img;
    public String isExpired;
    public String isHave;
    public String isUsed;
    public String logNum;
    public String ruleType;
    public String type;
    public String validBeginDate;
    public String validEndDate;
    public float validMinVal;
}
