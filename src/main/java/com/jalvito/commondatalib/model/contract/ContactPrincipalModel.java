/*
 * Holds the person responsible for a contact, with name, head image, ids and counts; getEmName
 * returns "" for a null or empty name.
 */
package com.jalvito.commondatalib.model.contract;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * Description：微访_联系人负责人Model
 */

public class ContactPrincipalModel extends BaseModel {
    public static final String MODEL_NAME = ContactPrincipalModel.class.getSimpleName();

    public String emHeadUrl;    //负责人头像
    public String emName;    //负责人姓名
    public int emId;    //负责人ID
    public int linkId;

    public String getEmName() {
        return TextUtils.isEmpty(emName)?"":emName;
    }

    public int cnt;
    public String str;
}
