/*
 * Holds a regular message with title, value, remark, date and a list of sub-items, each pairing a
 * subtitle with a value. Text getters replace null or empty with "". getDate formats the
 * millisecond timestamp using TimeUtils.text_MM_dd1. The setters let callers build a message
 * locally, for example setting a date and a subContent list before binding. getSonCount gives the
 * sub-item count without a null check, but getSubContent still returns the raw list.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 常规消息
 */

public class FormMsg0012Model extends BaseModel {
    private String value;
    private String title;
    private long date;
    private String remark;
    private String subType;
    public List<SonModel> subContent;
    private long sendDate;

    /**
     * May return null. Use getSonCount to size views, and check this before iterating.
     */
    public List<SonModel> getSubContent() {
        return subContent;
    }

    public void setSubContent(List<SonModel> list) {
        this.subContent = list;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" : remark;
    }

    public String getSubType() {
        return TextUtils.isEmpty(subType) ? "" : subType;
    }

    /**
     * Treats a missing list as empty: null gives 0, and a list of three items gives 3.
     */
    public int getSonCount() {
        return subContent != null ? subContent.size() : 0;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getDate() {
        // date is 0 unless set or received, and 0 formats as the epoch day rather than an empty
        // string.
        String dateStr = TimeUtils.getDateFormatter(new Date(date), TimeUtils.text_MM_dd1);
        return TextUtils.isEmpty(dateStr) ? "" : dateStr;
    }

    /**
     * One sub-item line: both getters return "" for a null or empty subtitle or value.
     */
    public static class SonModel {
        private String subTitle;
        private String val;

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getSubTitle() {
            return TextUtils.isEmpty(subTitle) ? "" : subTitle;
        }

        public String getVal() {
            return TextUtils.isEmpty(val) ? "" : val;
        }
    }
}
