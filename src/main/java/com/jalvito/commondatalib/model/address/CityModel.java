/*
 * A plain holder for one city row; the city number stays a string, which keeps leading zeros such
 * as "0551".
 */
package com.jalvito.commondatalib.model.address;

import com.jalvito.data.model.BaseModel;

public class CityModel extends BaseModel {

    /**
     * reg_CITY_ID : 71
     * reg_CITY_NAME : 合肥
     * reg_CITY_NUM : 0551
     */

    public int reg_CITY_ID;
    public String reg_CITY_NAME;
    public String reg_CITY_NUM;
}
