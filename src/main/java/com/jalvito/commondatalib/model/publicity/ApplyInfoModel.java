package com.jalvito.commondatalib.model.publicity;

import com.jalvito.data.model.BaseModel;

/**
 * 申请信息: one sign-up of a publicity message.
 */
public class ApplyInfoModel extends BaseModel {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
