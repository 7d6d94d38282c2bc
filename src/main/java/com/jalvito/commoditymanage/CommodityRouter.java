/*
 * Puts route strings into a caller-supplied table, each mapped to a commodity activity class; a
 * key already in the table is overwritten.
 */
package com.jalvito.commoditymanage;

import android.app.Activity;

import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.commoditymanage.activity.IntegralMallActivity;
import com.jalvito.commoditymanage.activity.MallActivity;
import com.jalvito.commoditymanage.activity.WareHouseActivity;

import java.util.Map;

public class CommodityRouter {

    /**
     * 批量注册路由。
     *
     * @param table 路由表。
     */
    public static void registerRoutes(Map<String, Class<? extends Activity>> table) {
        //仓库
        table.put("activity://commodity/wareHouse", WareHouseActivity.class);
        // 我的商城。
        table.put("activity://commodity/mall", MallActivity.class);
        //积分商城
        table.put("activity://commodity/integralMall", IntegralMallActivity.class);
        // 商品详情页
        table.put("activity://product/detail", CommodityDetailActivity.class);
        // Two route keys lead to the same detail activity, so either string opens it.
        table.put("activity://ssgood/detail", CommodityDetailActivity.class);
        //扫码枪扫描
        table.put("activity://commodity/commodityScanDetail", CommodityScanDetailAct.class);
    }
}
