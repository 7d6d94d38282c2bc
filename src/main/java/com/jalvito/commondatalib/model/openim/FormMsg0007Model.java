package com.jalvito.commondatalib.model.openim;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 自定义气泡消息 (IM0007): a text value or an image.
 */
public class FormMsg0007Model extends BaseModel {
    private String value;
    private String img;

    /**
     * Both getters return "" when their field is null or empty.
     */
    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }
}
