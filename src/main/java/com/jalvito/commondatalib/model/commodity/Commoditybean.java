/*
 * Extends WareHouseModel with delivery-type lookups, no-SKU stock setters, temporary string
 * fields, and helpers that collect distinct colour and size values across all SKUs. A static map
 * links delivery codes 1 to 3 to display names, and getDeliveryName and getDeliverys read it in
 * both directions. deliveryType and noSkuStock are stored as Long, written from int, and read back
 * through the inherited getInt.
 */
package com.jalvito.commondatalib.model.commodity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表Bean
 */
public class Commoditybean extends WareHouseModel {

    public int importInt;          //用于门店仓库商品导入标志

    //    1:门店自提；2:快递配送；3:都支持
    public static final Map<Integer, String> DELIVERYS = new HashMap<>();

    static {
        // Codes 1, 2 and 3 are the only keys, so getDeliveryName returns a name only for these
        // three codes.
        DELIVERYS.put(1, "门店自提");
        DELIVERYS.put(2, "快递发货");
        DELIVERYS.put(3, "门店自提，快递发货");
    }

    public String EcouponUrl;
    public int ispic;
    public boolean shopHas;

    public static final String[] getDeliveryNames() {
        // The order of the returned names follows the HashMap's value iteration, not the order of
        // the codes.
        Collection<String> d = DELIVERYS.values();
        return d.toArray(new String[d.size()]);
    }

    public static final Map<String, Integer> getDeliverys() {
        // Builds the reverse map from name to code. All three names differ, so no code is lost.
        Map<String, Integer> d = new HashMap<>();
        for (Integer key : DELIVERYS.keySet()) {
            d.put(DELIVERYS.get(key), key);
        }
        return d;
    }

    public String getDeliveryName() {
        Integer care = getDeliveryType();
        // Any code outside 1 to 3 gives an empty string.
        if (DELIVERYS.containsKey(care)) {
            return DELIVERYS.get(care);
        }
        return "";
    }

    public void setDeliveryType(int type) {
        deliveryType = (long) type;
    }

    public int getDeliveryType() {
        return getInt(deliveryType);
    }

    private Long deliveryType;

    //是否导入到门店
    public boolean hasAdd;

    private Long noSkuStock;

    public void setNoSkuStock(int i) {
        noSkuStock = (long) i;
    }

    public void setNoSkuStock(int i, int j) {

        // Stores the smaller of the two values: (5, 3) stores 3 and (2, 3) stores 2.
        noSkuStock = (long) (i <= j ? i : j);
    }

    public int getNoSkuStock() {
        return getInt(noSkuStock);
    }
    public String tempNumberStr;
    public String tempPriceStr;
    public String tempStandardStr;
    public String tempScanStr;
    public String tempPriceStrs;
    public boolean isNoSku;

    public int productType;//商品类型，0-普通商品 1-特殊商品

    public boolean isMyShop() {
        return getSrcType() == 1 || getSourceType() == -1 || getSourceType() == 2;
    }

    // 所有SKU中去重后的颜色
    public List<String> getColors() {
        // Collects the trimmed value of each detail named 颜色, in first-seen order and without
        // repeats. A null or empty skuList gives an empty list.
        List<String> colors = new ArrayList<>();
        if (skuList != null && skuList.size() != 0) {
            for (SkuModel sku : skuList) {
                // Precondition: each SKU's skuDetail list, and every attrName and attrValueName in
                // it, must be non-null, or this loop throws a NullPointerException.
                for (SkuDetailModel detail : sku.skuDetail) {
                    if (detail.attrName.equals("颜色")) {
                        String value = detail.attrValueName.trim();
                        if (!colors.contains(value)) {
                            colors.add(value);
                        }
                    }
                }
            }
        }
        return colors;
    }

    // 所有SKU中去重后的尺码
    public List<String> getSizes() {
        // Same walk as getColors, but it keeps details named 尺码.
        List<String> sizes = new ArrayList<>();
        if (skuList != null && skuList.size() != 0) {
            for (SkuModel sku : skuList) {
                for (SkuDetailModel detail : sku.skuDetail) {
                    if (detail.attrName.equals("尺码")) {
                        String value = detail.attrValueName.trim();
                        if (!sizes.contains(value)) {
                            sizes.add(value);
                        }
                    }
                }
            }
        }
        return sizes;
    }

}
