/*
 * Carries a single eoMainId string on top of BaseModel.
 */
package com.jalvito.onlinepos.model;

import com.jalvito.data.model.BaseModel;

public class CreateOnlinePosOrderModel extends BaseModel {

    public String eoMainId;

}
