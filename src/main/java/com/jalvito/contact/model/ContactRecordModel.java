package com.jalvito.contact.model;

import com.jalvito.data.model.BaseModel;

/**
 * 联系记录model
 */
public class ContactRecordModel extends BaseModel {
    public String content;//联系内容
    public String remark;//备注
    public String emName;//员工名称 员工登录
    public String shopName;//店铺名称
    public String linkMethod;//联系方式
    public String linkResult;//联系结果
    public String headUrl;//头像

    /**
     * Held as text; nothing here parses or checks it as a time.
     */
    public String linkTime;//联系时间
}
