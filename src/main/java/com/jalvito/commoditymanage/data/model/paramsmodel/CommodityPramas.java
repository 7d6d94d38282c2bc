/*
 * Builds the request parameters for listing a product in the points mall. setData copies point and
 * cash lower bounds, ids and defaults from a Commoditybean. When SKUs exist, setSKUs then expands
 * those bounds into one MeComSkuParamsModel per SKU and switches prodType to the brand type. The
 * calls must run in that order, because setSKUs reads the bounds setData wrote and setData resets
 * prodType to the customer type. getTotalQty and isOverDisStock read back the built list.
 */
package com.jalvito.commoditymanage.data.model.paramsmodel;

import com.jalvito.commoditymanage.data.service.MallService;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.tools.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityPramas implements Serializable {
    public String prodLineId;
    public String prodId;
    public String srcRefKeyId;
    //下限积分
    public String lowExchangePoint;
    //下限现金
    public String lowExchangeExtVal1;
    public int deliveryType;//此接口因为只支持两种方式，且 1快递发货2门店自提。所以 这里等到之后保存的时候在区分，传值的时候只传1；
    public String noQty;//此接口的totalQty只是在没有sku的时候才传
    public String totalQty;
    public String personMax;
    public String startTime;
    public String endTime;
    public String prodType;
    public String prodSrcDid;

    public List<MeComSkuParamsModel> pointShopSkuDtoList;

    public void setData(Commoditybean data) {
        if (data != null) {

            lowExchangePoint = data.getExchangePoint();
            lowExchangeExtVal1 = data.getExchangeExtVal1();
            deliveryType = 1;
            // A bean id of 0 or less leaves prodLineId at its previous value, which is null on a
            // new object.
            if (data.prodLineId > 0) {
                prodLineId = "" + data.prodLineId;
            }
            prodId = "" + data.getProductId();
            prodType = "" + MallService.PRODUCT_TYPE_CUSTOMER;
            noQty = "" + data.getNoSkuMartStock();

            //默认值
            personMax = "9999";
            startTime = "2016-01-01 00:00:00";
            endTime = "3000-01-01 00:00:00";

            prodSrcDid = "" + UserInfo.getUserInfo().sysShId;

        }
    }

    public float getLowExchangeExtVal1() {
        return StringUtils.get2Float(lowExchangeExtVal1);
    }

    public int getLowExchangePoint() {
        return StringUtils.getInt(lowExchangePoint);
    }

    public void setSKUs(List<SkuModel> skus) {
        // A null or empty list changes nothing, so noQty and the customer type from setData stay
        // in effect.
        if (skus != null && skus.size() > 0) {
            pointShopSkuDtoList = new ArrayList<MeComSkuParamsModel>();
            prodType = "" + MallService.PRODUCT_TYPE_BRAND;
            int qty = 0;
            for (SkuModel skuModel : skus) {
                MeComSkuParamsModel skuParams = new MeComSkuParamsModel();
                skuParams.exchangeExtval1 = lowExchangeExtVal1;
                skuParams.exchangePoint = lowExchangePoint;
                // Type "1" when the parsed cash bound is zero or negative, otherwise "2"; for
                // example, cash "5" gives "2".
                skuParams.exchangeType = getLowExchangeExtVal1() <= 0 ? "1" : "2";
                skuParams.colour = null;
                skuParams.size = null;
                skuParams.stock = null;
                skuParams.skuId = "" + skuModel.skuId;
                int mStock = skuModel.getMartStock();
                // Each SKU's mart stock is both its own qty and part of the running total, so
                // stocks 3 and 5 give totalQty "8".
                qty += mStock;
                skuParams.qty = "" + mStock;
                skuParams.disStock = skuModel.getDisStock();
                skuParams.erpStock = "" + skuModel.getErpStock();

                pointShopSkuDtoList.add(skuParams);
            }

            totalQty = "" + qty;
        }
    }

    public boolean isOverDisStock() {
        if (pointShopSkuDtoList != null) {
            for (MeComSkuParamsModel skuParamsModel : pointShopSkuDtoList) {
                // Returns true at the first SKU that reports being over its dis stock, and false
                // when there is no list.
                if (skuParamsModel.isOverDisStock())
                    return true;
            }
            return false;
        }
        return false;
    }

    public int getTotalQty() {
        int t = StringUtils.getInt(noQty);
        // When SKUs exist, their qty strings replace noQty: noQty "10" with SKU qtys "3" and "5"
        // gives 8, not 18.
        if (pointShopSkuDtoList != null && pointShopSkuDtoList.size() > 0) {
            t = 0;
            for (MeComSkuParamsModel m : pointShopSkuDtoList) {
                t += StringUtils.getInt(m.qty);
            }
        }
        return t;
    }

}
