/*
 * Carries one application record as public fields; ApplyApi's add and list calls both parse their
 * replies into lists of this type.
 */
package com.jalvito.mystore.data.model;

import com.jalvito.data.model.BaseModel;

public class ApplyListModel extends BaseModel {

    public int distributorId;//经销商id
    public String createTime;
    public String status;
    public String mobile;
    public String addrDtl;//联系人地址
    public String oprId;
    public String oprTime;
    public String remark;
    public String linkName;//申请人
    public int lineId;//申请卡id
}
