/*
 * Holds the fields of a target-achieved message card. Each text getter turns null or empty into
 * "", so a view can bind the values without null checks. getDate turns the millisecond timestamp
 * into text using TimeUtils.text_MM_dd1.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;

/**
 * 目标达成
 */

public class FormMsg0001Model extends BaseModel {
    private String img;
    private String value;
    private String title;
    private String subType;
    private long sendDate;
    private long date;

    public String getDate() {
        // If date is absent it stays 0, so this formats the Unix epoch (in the device's time zone)
        // rather than giving "".
        String formatStr = TimeUtils.getDateFormatter(new Date(date), TimeUtils.text_MM_dd1);
        return TextUtils.isEmpty(formatStr) ? "" : formatStr;
    }

    public String getSubType() {
        return TextUtils.isEmpty(subType) ? "" : subType;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }
}
