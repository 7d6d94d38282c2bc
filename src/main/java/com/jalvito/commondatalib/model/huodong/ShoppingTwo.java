/*
 * Serializable SKU attribute: ids, sequence number, and name and value text.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class ShoppingTwo implements Serializable{

    public int attrId;
    public int attrSeqNum;
    public int attrValId;
    public String attrName;
    public String attrValueName;

}
