/*
 * Holds a single-person ranking message with title, images, value and rank. Here rank is a String,
 * and val is a separate public field from value. Text getters return "" for null or empty values,
 * and getDate formats the millisecond date with TimeUtils.text_MM_dd1.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;

public class FormMsg0004Model extends BaseModel {
    private String title;
    private String titleImg;
    public String val;
    private String headUrl;
    private String subType;
    private long sendDate;
    private String value;
    private String rank;
    private long date;

    public String getRank() {
        return TextUtils.isEmpty(rank) ? "" : rank;
    }

    public String getHeadUrl() {
        return TextUtils.isEmpty(headUrl) ? "" : headUrl;
    }

    public String getSubType() {
        return TextUtils.isEmpty(subType) ? "" : subType;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getDate() {
        // date defaults to 0, so a message without a date shows the epoch day.
        String dateStr = TimeUtils.getDateFormatter(new Date(date), TimeUtils.text_MM_dd1);
        return TextUtils.isEmpty(dateStr) ? "" : dateStr;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getTitleImg() {
        return TextUtils.isEmpty(titleImg) ? "" : titleImg;
    }
}
