/*
 * Implements the IHuodongService entry points. Icon paths come from HuodongIconHelper,
 * selectHuodong opens HuodongHomeActivity for one member, and toHuoDongDetail parses a JSON string
 * into a HuoDongLieBiaoModel before it opens the detail screen.
 */
package com.jalvito.marketingactivity.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.marketingactivity.activity.HuoDongDetailActivity;
import com.jalvito.marketingactivity.activity.HuodongHomeActivity;
import com.jalvito.marketingactivity.utils.HuodongIconHelper;
import com.jalvito.servicelib.service.ServiceInitializer;
import com.jalvito.servicelib.iservice.IHuodongService;
import com.jalvito.tools.util.JsonUtils;

public class HuodongServiceImpl implements IHuodongService {
    @Override
    public String getIconPathWidthType(Context context, String iconType) {
        return HuodongIconHelper.getIconAssetPath(context, iconType);
    }

    @Override
    public void selectHuodong(String openId, Activity fromActivity, ServiceInitializer runnable) {
        Intent intent = new Intent(fromActivity, HuodongHomeActivity.class);
        // Both extras are strings, including isSwipeBack, so the receiving screen has to read the
        // text "false" and not a boolean.
        intent.putExtra("MEMBER_OPEN_ID", openId);
        intent.putExtra("isSwipeBack", "false");
        fromActivity.startActivity(intent);
    }

    @Override
    public void toHuoDongDetail(Activity activity, String item, boolean isSelect) {
        // item must be JSON that matches HuoDongLieBiaoModel, and the parsed object, not the raw
        // string, is what reaches the detail activity.
        HuoDongLieBiaoModel cell = JsonUtils.parserGsonToObject(item, HuoDongLieBiaoModel.class);
        HuoDongDetailActivity.startActivity(activity, cell, isSelect);
    }
}
