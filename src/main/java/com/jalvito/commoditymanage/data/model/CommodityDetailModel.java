/*
 * Holds one product's detail in the points mall: price, point and cash exchange values, delivery
 * type, time window, stock counts and SKU list. The status and delivery helpers compare fields
 * against the constants and the lookup table declared at the bottom of the class.
 */
package com.jalvito.commoditymanage.data.model;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.data.model.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailModel extends BaseModel {
    public int prodId;
    public int prodLineId;
    public String prodName;
    //单价
    public double stdPrice;
    //积分
    public String exchangePoint;
    //现金
    public String exchangeExtVal1;
    //换货类型：1门店自提 2快递发货 3门店自提 和快递发货
    public Long deliveryType;
    public String noSkuStock;
    //时间
    public String startTime;
    public String endTime;
    //可兑换数量
    public int personMax;
    public String productImg;
    //线上可售库存
    public String qty;
    //线下库存
    public String productNum;
    public List<SkuModel> skuList;
    /**
     * isUp compares this with STATUS_N and isDown with STATUS_F, so null or any other value makes
     * both false.
     */
    public String status;
    public boolean isNoSku;

    public int getDeliveryType() {
        return getInt(deliveryType);
    }

    public boolean isUp() {
        return TextUtils.equals(status, STATUS_N);
    }

    public boolean isDown() {
        return TextUtils.equals(status, STATUS_F);
    }

    public String getGoodUrl() {
        return "";
    }

    public String getDeliveryName() {
        Integer type = getDeliveryType();
        // The int code is boxed to Integer for the map lookup, and an unknown code gives an empty
        // string. For example, type 3 yields the combined self-pickup and express label, while 0
        // yields "".
        return DELIVERYS.containsKey(type) ? DELIVERYS.get(type) : "";
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = Long.valueOf(deliveryType);
    }

    public final static String STATUS_N = "n";
    public final static String STATUS_F = "f";
    public final static String STATUS_D = "D";

    /**
     * Static lookup keyed by delivery codes 1 to 3, filled once by the initializer below.
     */
    public final static Map<Integer, String> DELIVERYS = new HashMap<>();

    static {
        DELIVERYS.put(1, "门店自提");
        DELIVERYS.put(2, "快递发货");
        DELIVERYS.put(3, "门店自提，快递发货");
    }
}
