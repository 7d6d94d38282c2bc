/*
 * Carries a QR image path and a boolean flag named loaded.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class QrcodeModel extends BaseModel{

    public String qrPath;  //二维码图
    public boolean loaded;

}
