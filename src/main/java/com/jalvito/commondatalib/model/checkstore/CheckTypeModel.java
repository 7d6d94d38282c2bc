package com.jalvito.commondatalib.model.checkstore;

import com.jalvito.data.model.BaseModel;

/**
 * 巡店类型: one check type of a patrol report.
 */
public class CheckTypeModel extends BaseModel {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
