/*
 * Operations for selecting huodong entries with a ServiceInitializer, opening a seller's detail
 * screen, and resolving an icon path string.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.content.Context;

import com.jalvito.servicelib.service.ServiceInitializer;

public interface IHuodongService {
    public void selectHuodong(String huodongTypes, Activity activity, ServiceInitializer initializer);

    /**
     * 跳转到活动详情页
     */
    public void toHuoDongDetail(Activity activity, String sellerId, boolean isNeedCheck);

    /**
     * Returns a String path for the given icon URL, using a Context.
     */
    public String getIconPathWidthType(Context activity, String iconUrl);
}
