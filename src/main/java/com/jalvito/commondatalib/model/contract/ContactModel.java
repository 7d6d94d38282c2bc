/*
 * Holds one contact entry's summary fields, a fixed type code and a key name as constants, and a
 * private flag that is reachable only through its accessor pair.
 */
package com.jalvito.commondatalib.model.contract;

import com.jalvito.data.model.BaseModel;

/**
 * Description：只拉取对微访有用的联系人字段
 */

public class ContactModel extends BaseModel {
    public static final String CONTACT_MODEL_DATA = "CONTACT_MODEL_DATA";
    public static final String TYPE="LG";
    public int csCnt;        //会员数量
    public int linkId;          //联系人ID
    public String emName;       //姓名
    public String createTime;   //创建时间
    public int oprId;           //操作人员ID
    public int distributorId;
    public String status;
    public String content;

    private boolean isXiaoxiFlag;


    public boolean isXiaoxiFlag() {
        return isXiaoxiFlag;
    }

    public void setXiaoxiFlag(boolean xiaoxiFlag) {
        isXiaoxiFlag = xiaoxiFlag;
    }
}
