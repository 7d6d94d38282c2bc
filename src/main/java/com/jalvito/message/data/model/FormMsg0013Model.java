/*
 * Carries three string fields of template message IM0013 (image, title and value) on top of
 * BaseModel, each with a plain setter and a getter that never hands back null, so callers can read
 * the fields without their own null checks.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 模板消息IM0013：宣传
 */

public class FormMsg0013Model extends BaseModel {

    /**
     * The getters return "" when their field is null or empty.
     */
    private String img;
    private String title;
    private String value;

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
