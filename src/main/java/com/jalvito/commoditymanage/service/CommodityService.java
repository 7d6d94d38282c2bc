/*
 * Opens the commodity selection screen through ICommodityService, passing the member id and
 * swipe-back choice as intent extras.
 */
package com.jalvito.commoditymanage.service;

import android.app.Activity;
import android.content.Intent;

import com.jalvito.commoditymanage.activity.SelectCommodityAct;
import com.jalvito.servicelib.service.AbstractService;
import com.jalvito.servicelib.iservice.ICommodityService;

public class CommodityService implements ICommodityService {


    @Override
    public void selectCommodity(Activity activity, String openId, boolean isSwipeBack, AbstractService result) {
        Intent intent = new Intent(activity, SelectCommodityAct.class);
        // The extra is added only when swipe-back is off, and as the string "false". When
        // isSwipeBack is true, the key is absent entirely.
        if(!isSwipeBack){
            intent.putExtra("isSwipeBack","false");
        }
        intent.putExtra("MEMBER_OPEN_ID",openId);
        // The activity is started with startActivity, so nothing comes back through a result code
        // here.
        activity.startActivity(intent);
    }
}
