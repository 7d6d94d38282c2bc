/*
 * Bundles a product chosen for an exchange: name, number, ids, image, standard price, exchange
 * points and SKU fields, plus an optional commodity bean and two extra strings. Four constructors
 * fill different subsets. Any field a constructor skips stays null, or 0.0 for stdPrice, so a
 * reader must know which constructor made the object.
 */
package com.jalvito.commonreslib.eventbus;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.data.model.BaseModel;

/**
 * <pre>
 *    desc   : 兑换产品事件bean
 * </pre>
 */
public class ExchangeNotifyEvent extends BaseModel {
    public String productName;
    public String productNum;
    public String prodId;
    public String imageLarge;
    public double stdPrice;
    public String sku;
    public String exchangePoint;
    public String skuId;
    public Commoditybean commoditybean;
    public String isScan;
    public String wtichOne;

    /**
     * Takes seven arguments with skuId last, after exchangePoint. sku is left null.
     */
    public ExchangeNotifyEvent(String productName, String productNum, String prodId, String imageLarge, double stdPrice, String exchangePoint, String skuId) {
        this.productName = productName;
        this.productNum = productNum;
        this.prodId = prodId;
        this.imageLarge = imageLarge;
        this.stdPrice = stdPrice;
        this.exchangePoint = exchangePoint;
        this.skuId = skuId;
    }

    /**
     * Takes eight arguments with sku and skuId placed before imageLarge, unlike the seven-argument
     * form. Because most neighbours are Strings, calling the wrong overload or mixing up the order
     * still compiles.
     */
    public ExchangeNotifyEvent(String productName, String productNum, String prodId, String sku, String skuId, String imageLarge, double stdPrice, String exchangePoint) {
        this.productName = productName;
        this.productNum = productNum;
        this.prodId = prodId;
        this.sku = sku;
        this.skuId = skuId;
        this.imageLarge = imageLarge;
        this.stdPrice = stdPrice;
        this.exchangePoint = exchangePoint;
    }

    /**
     * Extends the eight-argument order with commoditybean, isScan and wtichOne at the end.
     */
    public ExchangeNotifyEvent(String productName, String productNum, String prodId, String sku, String skuId,
                               String imageLarge, double stdPrice,
                               String exchangePoint, Commoditybean commoditybean, String isScan, String wtichOne) {
        this.productName = productName;
        this.productNum = productNum;
        this.prodId = prodId;
        this.sku = sku;
        this.skuId = skuId;
        this.imageLarge = imageLarge;
        this.stdPrice = stdPrice;
        this.exchangePoint = exchangePoint;
        this.commoditybean = commoditybean;
        this.isScan = isScan;
        this.wtichOne = wtichOne;
    }

    /**
     * Extends the seven-argument order, with skuId after exchangePoint, by the same three extras.
     * sku stays null.
     */
    public ExchangeNotifyEvent(String productName, String productNum, String prodId,
                               String imageLarge, double stdPrice, String exchangePoint,
                               String skuId, Commoditybean commoditybean, String isScan,
                               String wtichOne) {
        this.productName = productName;
        this.productNum = productNum;
        this.prodId = prodId;
        this.imageLarge = imageLarge;
        this.stdPrice = stdPrice;
        this.exchangePoint = exchangePoint;
        this.skuId = skuId;
        this.commoditybean = commoditybean;
        this.isScan = isScan;
        this.wtichOne = wtichOne;
    }
}
