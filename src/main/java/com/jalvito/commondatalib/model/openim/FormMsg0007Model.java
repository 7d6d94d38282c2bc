package com.jalvito.commondatalib.model.openim;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 模板消息IM0007：气泡（图片或文字）
 */

public class FormMsg0007Model extends BaseModel {

    /**
     * The getters return "" when their field is null or empty.
     */
    private String img;
    private String value;

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
