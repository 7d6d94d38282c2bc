/*
 * Holds a service-account message with sales count, sales value, title, image and date. Unlike the
 * other form models, date is already a String and is returned as stored, without any timestamp
 * formatting. Every getter maps null or empty to "".
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 服务号
 */

public class FormMsg0005Model extends BaseModel {
    private String saleCont;
    private String saleVal;
    private String date;
    private String value;
    private String title;
    private String subType;
    private String titleImg;
    private long sendDate;


    public String getSaleCont() {
        return TextUtils.isEmpty(saleCont) ? "" : saleCont;
    }

    public String getSaleVal() {
        return TextUtils.isEmpty(saleVal) ? "" : saleVal;
    }

    public String getSubType() {
        return TextUtils.isEmpty(subType) ? "" : subType;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getDate() {
        return TextUtils.isEmpty(date) ? "" : date;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getTitleImg() {
        return TextUtils.isEmpty(titleImg) ? "" : titleImg;
    }


}
