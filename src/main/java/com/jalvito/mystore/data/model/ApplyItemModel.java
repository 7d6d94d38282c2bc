/*
 * Holds one staff item's data as public mutable fields.
 */
package com.jalvito.mystore.data.model;

import com.jalvito.data.model.BaseModel;

public class ApplyItemModel extends BaseModel {

    public int prsnlId;
    public String emCode;
    public String emName;
    public String imgUrl;
    public String roleName;
    public String headImgUrl;

    /**
     * Prints every field except prsnlId, so two items that differ only in that id produce the same
     * text.
     */
    @Override
    public String toString() {
        return "ApplyItemModel{" +
                "emCode='" + emCode + '\'' +
                ", emName='" + emName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", roleName='" + roleName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                '}';
    }
}
