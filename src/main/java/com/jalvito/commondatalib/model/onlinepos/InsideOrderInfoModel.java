/*
 * Holds an internal order's main id and number, both as strings.
 */
package com.jalvito.commondatalib.model.onlinepos;

import com.jalvito.data.model.BaseModel;

public class InsideOrderInfoModel extends BaseModel {
    public String eoMainId;
    public String eoMainNum;
}
