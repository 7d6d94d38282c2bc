/*
 * Declares the callbacks a view implements to receive goods for a conversion choice: a single SKU,
 * a scanned item, size and colour choices for SKUs, a page of goods, and scan failures. They are
 * added on top of what LceView<M> declares.
 */
package com.jalvito.onlinepos.contract;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ChooseConvertGoodsContract {

    interface View<M> extends LceView<M>
    {

        void onSkuSigleData(Commoditybean commoditybean);
        void onScanCommodityInfo(String sn, Commoditybean commoditybean);
        void onSkuSelectData(List<String> sizes, List<String> colors, List<SkuCustom> skuItems,
                             Commoditybean commoditybean);
        /**
         * The selected item arrives with the current page and total page count, so the view can
         * tell whether further pages remain.
         */
        void onCommoditys(List<CommodityItemModel> commoditybeans, CommodityItemModel commoditybean,
                             int curPage, int totalPage);

        /**
         * The failure carries the scanned code and its BarcodeFormat along with the result code
         * and text, so the view can report which scan failed.
         */
        void onHandleScanError(int resultCode, String resultDesc, BarcodeFormat format, String sn);
    }
}
