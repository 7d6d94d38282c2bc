package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

/**
 * 业务类型，标识门店积分
 */
public class IntegralsBean implements Serializable{
    /** 积分*/
    public long val;
    /** 交易时间*/
    public String transTime;
    /** 推送到积分系统类型*/
    public String bizType;
    /** 门店标识*/
    public int distributorId;
    /** 业务单据id*/
    public int srcDocId;
    /** 备注*/
    public String remark;
    /** 导购标识*/
    public int csId;
    /** 积分动态成长 1：就成长 2：不成长*/
    public int pChResType;
    /** 积分校正値*/
    public long pointChVal;
    /** 导购姓名*/
    public String emName;
    /** 门店*/
    public String distributorName;
    /** 单据号*/
    public String srcDocNum;
    /** 行标识（一个行标识唯一代表一次积分兑现）*/
    public int lineId;
    /** 业务单据类型*/
    public String srcDocType;
    /** 业务单据类型（数值）*/
    public int srcDocTypeInt;
    /** 显示标题*/
    public String title;

    /**
     * No-arg constructor, for code that fills the public fields one by one.
     */
    public IntegralsBean() {
    }

    /**
     * Takes an int and widens it to the long val field; every other field keeps its default.
     */
    public IntegralsBean(int val) {
        this.val = val;
    }
}
