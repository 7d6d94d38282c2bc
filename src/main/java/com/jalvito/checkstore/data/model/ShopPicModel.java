/*
 * Data holder for one picture entry: device, distributor and line ids, the picture URL, and its
 * creation and plan date strings. String getters map null or empty to "".
 * setCreateDateChangeToString derives createDateForString from picCreateDate. It must be called
 * after picCreateDate is set and before getCreateDateForString is read; otherwise that getter
 * returns "" or a value from an earlier conversion.
 */
package com.jalvito.checkstore.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.TimeUtils;

public class ShopPicModel extends BaseModel {
    private int devId;
    private int distributorId;
    private int lineId;
    private String picUrl;
    private String picCreateDate;
    private String createDateForString;
    private String picPlanDate;


    public String getCreateDateForString() {
        return TextUtils.isEmpty(createDateForString) ? "" : createDateForString;
    }

    public void setCreateDateForString(String createDateForString) {
        this.createDateForString = createDateForString;
    }

    /**
     * 将 picCreateDate 转换为日期格式的字符串
     */
    public void setCreateDateChangeToString() {
        // With no source date, clear the derived string so getCreateDateForString returns ""
        // rather than the result of an earlier conversion.
        if (TextUtils.isEmpty(picCreateDate)) {
            createDateForString = null;
        } else {
            // Two steps: parse picCreateDate into a date with the pattern
            // format_yyyy_MM_dd_HH_mm_ss, then format that date with text_yyyy_MM_dd1. The parse
            // reads through getPicCreateDate, which is non-empty on this branch.
            String time = TimeUtils.getDateFormatter(TimeUtils.getDate(
                    getPicCreateDate(), TimeUtils.format_yyyy_MM_dd_HH_mm_ss),
                    TimeUtils.text_yyyy_MM_dd1);
            this.createDateForString = time;
        }
    }

    public String getPicUrl() {
        return TextUtils.isEmpty(picUrl) ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getPicCreateDate() {
        return TextUtils.isEmpty(picCreateDate) ? "" : picCreateDate;
    }

    public void setPicCreateDate(String picCreateDate) {
        this.picCreateDate = picCreateDate;
    }

    public String getPicPlanDate() {
        return TextUtils.isEmpty(picPlanDate) ? "" : picPlanDate;
    }

    public void setPicPlanDate(String picPlanDate) {
        this.picPlanDate = picPlanDate;
    }
}
