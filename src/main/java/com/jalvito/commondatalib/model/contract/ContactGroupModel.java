/*
 * Holds one contact group: its name, type, link id, member count and mobile numbers, plus a flag
 * set on the client side. String getters return "" for a null or empty value; the other accessors
 * read or write the fields directly.
 */
package com.jalvito.commondatalib.model.contract;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * Description：微访_联系人群组Model
 */

public class ContactGroupModel extends BaseModel {
    /**
     * Evaluates to "ContactGroupModel", the simple class name.
     */
    public static final String MODEL_NAME = ContactGroupModel.class.getSimpleName();

    public String groupName;
    public String groupType;
    public int linkId;
    public int cnt;
    public String[] mobile;
    public boolean isMyselfContact;//自定义标记是否是我的联系人

    public String[] getMobile() {
        // Returns the array itself, so changes made through it alter this model.
        return mobile;
    }

    public void setMobile(String[] mobile) {
        this.mobile = mobile;
    }
    public String getGroupName() {
        return TextUtils.isEmpty(groupName)?"":groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }


    public String getGroupType() {
        return TextUtils.isEmpty(groupType)?"":groupType;
    }
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public boolean isMyselfContact() {
        return isMyselfContact;
    }

    public void setMyselfContact(boolean myselfContact) {
        isMyselfContact = myselfContact;
    }
}
