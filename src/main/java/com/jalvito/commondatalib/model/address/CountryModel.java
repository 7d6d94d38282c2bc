/*
 * Holds one county row together with its parent city id and name. The ids are ints, while the
 * county number and the combined full name reg_NAME are strings.
 */
package com.jalvito.commondatalib.model.address;

import com.jalvito.data.model.BaseModel;

public class CountryModel  extends BaseModel {

    /**
     * reg_CITY_ID : 71
     * reg_CITY_NAME : 合肥
     * reg_COUNTY_ID : 612
     * reg_COUNTY_NAME : 肥东
     * reg_COUNTY_NUM : 551
     * reg_NAME : 合肥市肥东县
     */

    public int reg_CITY_ID;
    public String reg_CITY_NAME;
    public int reg_COUNTY_ID;
    public String reg_COUNTY_NAME;
    public String reg_COUNTY_NUM;
    public String reg_NAME;
}
