package com.jalvito.mystore.data.model;

import com.jalvito.data.model.BaseModel;

public class ApplyDetailModel extends BaseModel {

    /**
     * linkName	申请人	string
     * emCode	员工号	string
     * emName	员工名称	string
     * progress	审核进度	string
     * cardImg	名片	string
     */

    public int applId;
    public String linkName;
    public String emCode;
    public String emName;
    public String progress;
    public String cardImg;
    /**
     * Like applId, this is an int, so it stays 0 when never set and 0 cannot be told from absent.
     */
    public int lineId;
}
