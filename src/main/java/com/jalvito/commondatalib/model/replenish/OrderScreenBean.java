/*
 * Serializable holder of the filter choices: year, position, season, brand, category, and a begin
 * and end date. All seven fields are strings set one by one. Each getter returns "" for null or
 * empty, so callers can put the values into a request without null checks. toString, by contrast,
 * prints the raw fields.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 订货会-筛选请求的本地数据
 */
public class OrderScreenBean implements Serializable {

    private String yearVal;//年份
    private String position;//选中定位
    private String seasonNum;//季节
    private String brandNum;//品牌
    private String catId;//品类
    /**
     * Dates are plain strings; no format and no begin-before-end order is checked in this class.
     */
    private String beginTime;//开始日期
    private String endTime;//结束日期

    public String getYearVal() {
        return TextUtils.isEmpty(yearVal)?"":yearVal;
    }

    public void setYearVal(String yearVal) {
        this.yearVal = yearVal;
    }

    public String getPosition() {
        return TextUtils.isEmpty(position)?"":position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSeasonNum() {
        return TextUtils.isEmpty(seasonNum)?"":seasonNum;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    public String getBrandNum() {
        return TextUtils.isEmpty(brandNum)?"":brandNum;
    }

    public void setBrandNum(String brandNum) {
        this.brandNum = brandNum;
    }

    public String getCatId() {
        return TextUtils.isEmpty(catId)?"":catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getBeginTime() {
        return TextUtils.isEmpty(beginTime)?"":beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return TextUtils.isEmpty(endTime)?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a field that was never set
        // prints as null instead of an empty string.
        return "OrderScreenBean{" +
                "beginTime='" + beginTime + '\'' +
                ", yearVal='" + yearVal + '\'' +
                ", position='" + position + '\'' +
                ", seasonNum='" + seasonNum + '\'' +
                ", brandNum='" + brandNum + '\'' +
                ", catId='" + catId + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
