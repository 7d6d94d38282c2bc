package com.jalvito.commondatalib.model.member;

public class MemberQueryCondition{
    /** 分页参数，页号：必须*/
    public int page = 1;
    /** 每页记录数：必须*/
    public int limit = 100;
    /**会员标签,没有条件，则返回所有的会员 eg:111,112*/
    public String tag;
    /**激活状态 T:激活 F:未激活*/
    public String subscribed;
    /**查询键值（支持会员姓名、手机、注册码、业务员名称、编码)*/
    public String search;
    /**业务员名称*/
    public String emId;
    /**文档创建时间 范围 : yyyy-MM-dd HH:mm:ss~yyyy-MM-dd HH:mm:ss*/
    public String create;
    /**最后联系时间 范围 : yyyy-MM-dd HH:mm:ss~yyyy-MM-dd HH:mm:ss*/
    public String talk;
    /**购物日期 范围*/
    public String buyBegin,buyEnd;
    /**等级编码*/
    public String grade;
    /** 不包含的标签ID*/
    public String notag;
    public String order;
    public String dId;

    /**
     * Turns a null order into "" so the first append never starts with the text "null", and ends
     * earlier order text with ";", which joins several keys.
     */
    private void checkOrderValue(){
        if(order == null) order = "";
        else if(order.length() > 0) order += ";";
    }
    //购物
    public void orderBuy(boolean asc){
        checkOrderValue();
        // Appends, so any earlier order text stays in front. With asc true this adds
        // "CS.TTL_BUY_CNT$ASC", after a ";" when order already holds a key.
        order += String.format("CS.TTL_BUY_CNT$%s",asc ? "ASC" : "DESC");
    }

    //销售额
    public void orderSale(boolean asc){
        checkOrderValue();
        order += String.format("CS.TTL_BUY_AMOUNT$%s",asc ? "ASC" : "DESC");
    }
    //等级
    public void orderGrade(boolean asc){
        checkOrderValue();
        order += String.format("CS_GRADE_CODE$%s",asc ? "ASC" : "DESC");
    }
    //最后联系时间
    public void orderChatTime(boolean asc){
        checkOrderValue();
        order += String.format("CS.LAST_TALK_TIME$%s",asc ? "ASC" : "DESC");
    }
    //创建时间
    public void orderCreateTime(boolean asc){
        checkOrderValue();
        order += String.format("CS.CREATE_TIME$%s",asc ? "ASC" : "DESC");
    }
}
