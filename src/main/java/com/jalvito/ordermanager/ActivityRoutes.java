package com.jalvito.ordermanager;

import android.app.Activity;

import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryListActivity;
import com.jalvito.ordermanager.module.order.activity.OrderDetailActivity;
import com.jalvito.ordermanager.module.order.activity.OrderHeXiaoActivity;
import com.jalvito.ordermanager.module.order.activity.OrderListActivity;
import com.jalvito.ordermanager.module.order.activity.SearchCommodityActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundListActivity;

import java.util.Map;

public class ActivityRoutes {
    /**
     * Map.put replaces any earlier value under the same key. If another module registers one of
     * these URIs after this method runs, its class wins, and if it registers first, these classes
     * win.
     */
    public static void addRoutes(Map<String, Class<? extends Activity>> router) {
        router.put("activity://ordermanager/delivery/list", DeliveryListActivity.class);
        router.put("activity://ordermanager/refund/list", RefundListActivity.class);
        router.put("activity://ordermanager/search/commodity", SearchCommodityActivity.class);
        // Two different URIs, "order/detail" and "ordermanager/order/detail", both open
        // OrderDetailActivity. Callers may use either one.
        router.put("activity://order/detail", OrderDetailActivity.class);
        router.put("activity://ordermanager/order/detail", OrderDetailActivity.class);
        router.put("activity://ordermanager/order/list", OrderListActivity.class);
        router.put("activity://ordermanager/order/hexiao", OrderHeXiaoActivity.class);
        router.put("activity://ordermanager/delivery/addWareHouseAddress", AddWareHouseAddressActivity.class);


    }
}
