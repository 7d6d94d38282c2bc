/*
 * Holds a today's-store-sales message: a title, a title image, a formatted date and a public
 * person list of ranked entries. The text getters substitute "" for null or empty values, and
 * getDate formats the millisecond timestamp with TimeUtils.text_MM_dd1.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 今日门店销售
 */

public class FormMsg0003Model extends BaseModel {
    private String title;
    private String subType;
    private long sendDate;
    private String titleImg;
    private long date;
    public List<SonModel> person;

    public String getTitleImg() {
        return TextUtils.isEmpty(titleImg) ? "" : titleImg;
    }

    public String getDate() {
        // A missing timestamp leaves date at 0, which formats as the epoch day rather than "".
        String dateStr = TimeUtils.getDateFormatter(new Date(date), TimeUtils.text_MM_dd1);
        return TextUtils.isEmpty(dateStr) ? "" : dateStr;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getSubType() {
        return TextUtils.isEmpty(subType) ? "" : subType;
    }

    /**
     * One ranked person: rank is a public int and reads 0 when the payload omits it.
     */
    public static class SonModel {
        private String headUrl;
        private String name;
        public int rank;

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public String getHeadUrl() {
            return TextUtils.isEmpty(headUrl) ? "" : headUrl;
        }
    }
}
