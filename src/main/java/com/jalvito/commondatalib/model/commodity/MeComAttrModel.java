/*
 * Describes one product attribute with its category, status and list of value items. Each string
 * getter replaces a null field with an empty string and stores it, so these getters never return
 * null.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description:商品属性
 */

public class MeComAttrModel extends BaseModel {
    public String attrId;
    public String attrName;
    public String catId;
    public String status;//	是	string	属性状态
    /**
     * The value list has no getter guard and may be null.
     */
    public List<MeComAttrItemModel> list;

    public String getAttrId() {
        if (attrId == null) {
            attrId = "";
        }
        return attrId;
    }
    public String getCatId() {
        if (catId == null) {
            catId = "";
        }
        return catId;
    }

    public String getAttrName() {
        if (attrName == null) {
            attrName = "";
        }
        return attrName;
    }
    public String getStatus() {
        if (status == null) {
            status = "";
        }
        return status;
    }
}
