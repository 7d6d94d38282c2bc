/*
 * Serializable record of an attribute id and a value id, their names, and a sequence field.
 */
package com.jalvito.commondatalib.model.commodity;

import java.io.Serializable;

public class SkuDetailModel implements Serializable {

    /**
     * attrId : 7
     * attrValId : 7000001
     * attrName : 尺码
     * attrValueName : 42
     * attrSeqNum : 90200001
     */

    public String attrId;
    public String attrValId;
    /**
     * Commoditybean and SkuModel compare this name with 颜色 or 尺码 to sort details into colour and
     * size.
     */
    public String attrName;//属性名称：(尺码，颜色，材质等)
    public String attrValueName;
    public String attrSeqNum;





}
