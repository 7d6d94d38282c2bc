/*
 * Operations that open the store-check module's screens from a Context, four of them with a flag
 * for checking login first. It also has two image screens that take a URL and an SDK setup call.
 */
package com.jalvito.servicelib.iservice;

import android.app.Application;
import android.content.Context;

public interface ICheckStoreService {
    public void openAboutStoreActivity(Context context, String storeName, String storeId);
    public void openAboutStoreActivity(Context context, boolean isNeedLoginCheck);
    public void openCheckMyStoreAct(Context context, boolean isNeedLoginCheck);
    public void openUpLoadHistoryActivity(Context context, boolean isNeedLoginCheck);
    public void openNewReportActivity(Context context, boolean isNeedLoginCheck);

    public void openPreviewActivity(Context context, String imageUrl);
    public void openGraffitiViewActivity(Context context, String imageUrl);

    /**
     * Takes the Application, unlike the Context taken by every other method here.
     */
    public void initEZOpenSDK(Application application);
}
