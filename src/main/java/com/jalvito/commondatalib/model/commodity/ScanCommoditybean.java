/*
 * Holds a scanned product's ids, name, number, image, standard price and SKU description list, and
 * joins that list into one display string.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class ScanCommoditybean extends BaseModel {

    public double stdPrice;

    public String skuId;

    public String productId;

    public String productName;

    public String productNum;

    public String imageLarge;

    public List<String> skuDescList;

    public String getSkuDes() {
        // A null or empty list gives an empty string, which avoids trimming a slash from an empty
        // buffer.
        if(skuDescList ==null||skuDescList.size()==0){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(String attr: skuDescList){
            sb.append(" "+attr+" ");
            sb.append("/");
        }
        // Each entry is padded with spaces and followed by a slash. Removing the last character
        // drops the final slash, so [a, b] becomes " a / b ".
        sb.delete(sb.length()-1, sb.length());
        return sb.toString();
    }
}
