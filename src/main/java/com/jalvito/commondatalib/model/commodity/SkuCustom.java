/*
 * Serializable SKU row that holds colour, size, item code, several stock counts and an entered
 * stock value.
 */
package com.jalvito.commondatalib.model.commodity;

import java.io.Serializable;

public class SkuCustom implements Serializable{

    public String attrColor; //颜色　
    public String attrSize; //尺码
    public String internalCode; //货号

    public int erpStock; //远程库存
    public int disStock; //代销库存
    public int skuId;
    public String skuNum;
    public int ssss;
    public int stock;
    public int inputStock; // 录入库存

    public int martStock;
    public void setInputStock(int i, int j) {

        // The entered stock is capped at the second value: (8, 5) stores 5 and (3, 5) stores 3.
        inputStock = (i <= j ? i : j);
    }

}
