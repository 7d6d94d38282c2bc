/*
 * A BaseModel describing one customer grade by id, code and name; its status and times are kept as
 * raw strings.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/** @description 顾客等级  更新等级需要的参数
 */
public class MemberGradeModel extends BaseModel{


    public int csGradeId;
    public int oprId;
    /** 等级编码*/
    public String csGradeCode;
    /** 等级名称*/
    public String csGradeName;
    public String createTime;
    public String status;
    public String oprTime;
}
