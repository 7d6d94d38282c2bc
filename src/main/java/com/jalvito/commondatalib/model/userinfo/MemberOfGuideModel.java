/*
 * Holds one member's profile as public string fields, plus a toString that prints all of them.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class MemberOfGuideModel extends BaseModel {

    /**
     * prsnlCode : 00004
     * loginTime : 2016-06-21 13:42:37
     * gender : 男
     */

    public String prsnlCode;
    public String prsnlName;
    public String mobilNum;
    public String loginTime;
    public String headUrl;
    public String gender;
    public String email;
    public String qq;

    /**
     * Puts every field in single quotes in an order unlike the declaration order, starting with
     * email and qq; null fields print as the word null.
     */
    @Override
    public String toString() {
        return "MemberOfGuideModel{" +
                "email='" + email + '\'' +
                ", qq='" + qq + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", gender='" + gender + '\'' +
                ", prsnlCode='" + prsnlCode + '\'' +
                ", prsnlName='" + prsnlName + '\'' +
                ", mobilNum='" + mobilNum + '\'' +
                ", loginTime='" + loginTime + '\'' +
                '}';
    }

}
