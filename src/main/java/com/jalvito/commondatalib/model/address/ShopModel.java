package com.jalvito.commondatalib.model.address;

import com.jalvito.data.model.BaseModel;

/**
 * A flat shop record with no logic; the loaded flag sits beside the payload fields and is not
 * among the sample keys listed above.
 */
public class ShopModel extends BaseModel {

    /**
     * reg_CITY_ID :
     * sysShCode :
     * sysIsId : 0
     * lastPksale : 0
     * sysShName : null
     * sysShId : 0
     * pkAuth :
     */

    public int reg_CITY_ID;
    public String sysShCode;
    public int sysIsId;
    public int lastPksale;
    public String sysShName;
    public int sysShId;
    public String pkAuth;
    public boolean loaded;
}
