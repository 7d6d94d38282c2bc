/*
 * A plain holder for one province row, with an int id and its name and number kept as strings.
 */
package com.jalvito.commondatalib.model.address;

import com.jalvito.data.model.BaseModel;

public class ProvinceModel extends BaseModel {

    /**
     * reg_PROVINCE_ID : 11
     * reg_PROVINCE_NAME : 安徽
     * reg_PROVINCE_NUM : 10
     */

    public int reg_PROVINCE_ID;
    public String reg_PROVINCE_NAME;
    public String reg_PROVINCE_NUM;
}
