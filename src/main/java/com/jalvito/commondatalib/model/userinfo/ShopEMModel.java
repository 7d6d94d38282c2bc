/*
 * Holds one shop staff member's profile as public fields, mostly strings.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class ShopEMModel extends BaseModel{
    /**
     * prsnlcode : 02002
     * bday :
     * role : 002
     * sysdpid : 17
     * britday : 2000-12-10
     * prsnlid : 17
     * roleCode : 002
     * gender : 男
     * positionId : 1
     */


    public String qq;
    public String nickname;
    /**
     * Kept as a string, so leading zeros such as those in 02002 are preserved.
     */
    public String prsnlcode;
    public String bday;
    public String role;
    public String sysdpid;
    /**
     * The sample leaves bday empty and fills britday, so the two birthday fields can disagree.
     */
    public String britday;
    public String telNum;
    public String signature;
    public int prsnlid;
    public String headurl;
    public String roleCode;
    public String mobile;
    public String prsnlname;
    public String email;
    public String gender;
    public int positionId;

}
