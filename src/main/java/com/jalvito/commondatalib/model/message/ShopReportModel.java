/*
 * Holds one store report list entry and orders entries by their create_TIME string.
 * getPatrol_FACE_IMG passes the cover image through UrlUtils, using the file form while isLocalUrl
 * is true (its starting value) and the http form otherwise.
 */
package com.jalvito.commondatalib.model.message;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.imagestorelib.helper.UrlUtils;

/**
 * 店铺汇报列表
 */
public class ShopReportModel extends BaseModel implements Comparable<ShopReportModel>{
    public long patrol_ID;
    public long prsnl_ID;
    public String patrol_TITLE;
    public String patrol_DATE;
    public String create_TIME;
    public String sys_ORG_CODE;
    public String status;
    public int praise_CNT; //点赞数
    public String patrol_FACE_IMG; //封面图片，有可能为""
    private boolean isLocalUrl = true; //默认是本地图片

    public ShopReportModel(Long patrol_ID, Long prsnl_ID, String patrol_TITLE, String patrol_DATE, String create_TIME, String patrol_FACE_IMG, String status) {
        // Null boxed ids are skipped, leaving the fields at 0 instead of throwing on unboxing.
        if (patrol_ID != null) this.patrol_ID = patrol_ID;
        if (prsnl_ID != null) this.prsnl_ID = prsnl_ID;
        this.patrol_TITLE = patrol_TITLE;
        this.patrol_DATE = patrol_DATE;
        this.create_TIME = create_TIME;
        this.patrol_FACE_IMG = patrol_FACE_IMG;
        this.status = status;
    }

    public boolean isLocalUrl() {
        return isLocalUrl;
    }

    public String getPatrol_FACE_IMG() {
        return isLocalUrl ? UrlUtils.toFileUrl(patrol_FACE_IMG) : UrlUtils.toHttpUrl(patrol_FACE_IMG);
    }

    /**
     * Entries with an empty create_TIME sort before those with one, and this sorts after a null o.
     * Otherwise the strings compare lexically, e.g. "2020-01-02" after "2020-01-01".
     */
    @Override
    public int compareTo(ShopReportModel o) {
        if (o != null && TextUtils.isEmpty(o.create_TIME) && TextUtils.isEmpty(create_TIME)) return 0;
        if (o == null || TextUtils.isEmpty(o.create_TIME)) return 1;
        if (!TextUtils.isEmpty(create_TIME)) {
            return create_TIME.compareTo(o.create_TIME);
        }
        return -1;
    }
}
