/*
 * One attribute name and value pair describing a SKU.
 */
package com.jalvito.commondatalib.model.huodong;

import com.jalvito.data.model.BaseModel;

public class HuoDongChaKanModelTwo extends BaseModel {

    public String attrName;
    public String attrValueName;

}
