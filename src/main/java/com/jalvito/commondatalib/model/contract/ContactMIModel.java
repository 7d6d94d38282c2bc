/*
 * Holds one member-related contact record as public fields only, with yes/no values such as
 * isPhone and isSms kept as strings.
 */
package com.jalvito.commondatalib.model.contract;

import com.jalvito.data.model.BaseModel;

/**
 * Description：和我有关的联系人model
 */
public class ContactMIModel extends BaseModel {

    public String isPhone;          //是否联系人
    public String isSms;            //是否接收短信
    public String headUrl;          //联系头像
    public String nickName;         //微信昵称
    public String gradeName;        //会员等级
    public String linkResult;       //联系结果
    public String gender;           //性别
    public String mobileNum;        //手机号
    public String emName;           //引导员姓名
    public int csId;                //会员ID

}
