package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 模板消息IM0009：红包
 */

public class FormMsg0009Model extends BaseModel {

    /**
     * The getter returns "" when the field is null or empty.
     */
    private String name;

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
