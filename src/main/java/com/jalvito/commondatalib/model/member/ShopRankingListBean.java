package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

/**
 * 总门店排名总榜
 */

public class ShopRankingListBean implements Serializable{
    /** 办事处名称*/
    public String didName;
    /** 门店编号*/
    public String distributorCode;
    /** 门店名称/导购名称*/
    public String distributorName;
    /** 图标*/
    public String logo;
    /** 导购工号*/
    public String emCode;
    /** 门店月况*/
    public int cnt;
    /** 导购姓名*/
    public String emName;
    /** 头像*/
    public String headUrl;
    /** 门店占比*/
    public String mRant;
    /** 总排名占比*/
    public String zRant;
}
