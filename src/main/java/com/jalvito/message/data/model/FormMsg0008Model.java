/*
 * Holds an inventory message holding a link and a value text, each read as "" when missing.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 我的存货
 */

public class FormMsg0008Model extends BaseModel {

    private String url;
    private String value;
    private long sendDate;

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
