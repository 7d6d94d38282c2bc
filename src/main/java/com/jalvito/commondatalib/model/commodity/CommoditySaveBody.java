/*
 * Builds the save request for a product. setData copies ids, prices, delivery type and no-SKU
 * stock from a Commoditybean, and setSKUs turns SkuModel entries into inner SKU rows. The check
 * methods then test the sale price against the standard price, keep the discount in range, and
 * report whether any SKU quantity exceeds its ERP or distribution stock.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class CommoditySaveBody extends BaseModel{
    public int prodId;
    public int microMallId; // 微商城产品ID
    public int distMarketId; //分销市场产品ID
    public int deliveryType;
    public float stdPrice; // - 标准价
    public float saleDisc; // - 销售折扣
    public float salePrice; // - 销售价格
    public float emDrawVal; //- 业绩提成
    public float distDrawVal; // - 分销提成
    public List<SKU> productSkuFromList;
    public int noSkuQty;
    public int noSkuDisStock;

    public int getTotalQty(){
        // A null or empty SKU list returns noSkuQty. Otherwise noSkuQty is ignored and only the
        // SKU quantities are summed: SKUs with qty 2 and 3 give 5 even when noSkuQty is 10.
        int total = noSkuQty;
        if(productSkuFromList != null && productSkuFromList.size() > 0){
            total = 0;
            for(SKU sku : productSkuFromList){
                total += sku.qty;
            }
        }

        return total;
    }

    public void setSKUs(List<SkuModel> list){
        // Always replaces the list, so a null input leaves an empty list rather than null, and
        // getTotalQty then falls back to noSkuQty.
        productSkuFromList = new ArrayList<SKU>();
        if(list != null){
            for(SkuModel model : list){
                SKU sku = new SKU();
                sku.skuId = model.skuId;
                // The SKU quantity comes from the model's mart stock, not from its qty field.
                sku.qty = model.getMartStock();
                sku.disStock = model.getDisStock();
                sku.erpStock = model.getErpStock();
                productSkuFromList.add(sku);
            }
        }
    }

    public void setData(Commoditybean data){
        // A null bean leaves every field unchanged.
        if(data != null){
            distMarketId = data.dmProductId;
            microMallId = data.mmProductId;
            deliveryType = data.getDeliveryType();
            prodId = data.prodId;
            stdPrice = data.getStdPrice();
            saleDisc = data.getSaleDisc();
            salePrice = data.getSalePrice();
            emDrawVal = data.getEmDrawVal();
            distDrawVal = data.getDistDrawVal();
            noSkuQty = data.getNoSkuMartStock();
            noSkuDisStock = data.getNoSkuDisStock();
        }
    }

    /**
     * This is a non-static inner class, so each SKU is created through an enclosing
     * CommoditySaveBody instance.
     */
    public class SKU {
        public int skuId;
        public int qty;
        public int disStock;
        public int erpStock;

        public boolean isOverErpStock(){
            return qty > erpStock;
        }
        public boolean isOverDisStock(){
            return qty > disStock;

        }
    }

    public boolean checkPrice(){
        // The sale price must be at least 0.01 and no more than the standard price: 80 against 100
        // passes, while 0 or 120 fails.
        return salePrice >= 0.01f && salePrice <= stdPrice;
    }

    public boolean checkDisc(){
        // The discount is treated as a fraction in the range 0.01 to 1, so 0.8 passes and 8 fails.
        return saleDisc >= 0.01f && saleDisc <= 1;
    }

    public boolean isOverErpStock(){
        // Becomes true as soon as one SKU's qty is above its ERP stock. A null or empty list gives
        // false.
        boolean isOver = false;
        if(productSkuFromList != null){
            for(SKU sku : productSkuFromList){
                if(sku.isOverErpStock()){
                    isOver = true;
                    break;
                }
            }
        }
        return isOver;
    }

    public boolean isOverDisStock(){
        // Same scan as isOverErpStock, but compares each qty with its distribution stock.
        boolean isOver = false;
        if(productSkuFromList != null){
            for(SKU sku : productSkuFromList){
                if(sku.isOverDisStock()){
                    isOver = true;
                    break;
                }
            }
        }
        return isOver;
    }
}
