/*
 * Holds shared int codes and string keys as public static finals. The class extends BaseModel but
 * adds no instance state of its own. The five int codes are all distinct: 35, 256, 257, 34 and
 * 259.
 */
package com.jalvito.commondatalib.constant;

import com.jalvito.data.model.BaseModel;

public class CheckStoreConstant extends BaseModel {
    /**
     * 选照片
     */
    public final static int CHOOSE_PHOTO = 35;

    /**
     * 照片地点
     */
    public final static int CHOOSE_PHOTO_PLACE = 0x0100;

    /**
     * 照片内容
     */
    public final static int CHOOSE_PHOTOS_CONTENT = 0x0101;

    /**
     * 新增报告
     */
    public final static int NEW_REPORT = 34;

    /**
     * 选门店
     */
    public final static int CHOOSE_SHOP = 0x0103;

    public static final String PHOTO_PLACE_FROM = "photo_place_to";

    public static final String SHOP_SHCODE_KEY = "SHOP_SHCODE_KEY";
    public static final String SHOP_NAME_KEY = "SHOP_NAME_KEY";
    public static final String REPORTITEM_MODEL = "ReportItemModel";
    public static final String REPORTITEM_AREARIDS = "reportitem_arearids";
}
