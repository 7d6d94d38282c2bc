/*
 * Holds one product line: name, quantity, large image, distName and SKU description strings.
 */
package com.jalvito.commondatalib.model.onlinepos;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class ProdList extends BaseModel{
    public int prodQty;
    public List<String> skuDescList;
    public String imageLarge;
    public String distName;
    public String prodName;
}
