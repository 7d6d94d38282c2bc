package com.jalvito.commondatalib.model.message;

import com.jalvito.data.model.BaseModel;

/**
 * 巡店拍摄位置: one area of a check type.
 */
public class ShopReportAreaModel extends BaseModel {
    public int areaId;
    public String patrolName;
}
