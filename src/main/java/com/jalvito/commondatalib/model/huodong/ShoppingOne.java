/*
 * Serializable SKU with stock as a string, sss defaulting to "0", and skuDetail attributes.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;
import java.util.List;

public class ShoppingOne implements Serializable {

    public int skuId;
    public String stock;
    public String sss="0";
    public List<ShoppingTwo> skuDetail;

}
