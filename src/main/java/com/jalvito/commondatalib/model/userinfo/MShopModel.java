/*
 * Pairs a person's id and code with a shop's id, code and name and an organisation type, all as
 * public fields.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class MShopModel extends BaseModel{

    public String sysShCode;
    public String orgType;
    public String prsnlCode;
    public String sysShName;
    public int prsnlId;
    public int sysShId;

}
