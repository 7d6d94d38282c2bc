/*
 * Implements the store-check service by launching this module's screens. Each open method builds
 * an explicit Intent for one activity, puts its arguments in as String extras, and starts it from
 * the given context. The last method hands the Application to AppSetup for setup.
 */
package com.jalvito.checkstore.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.talrezo.PreviewActivity;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.CheckMyStoreAct;
import com.jalvito.checkstore.activity.DrawingViewActivity;
import com.jalvito.checkstore.activity.NewReportActivity;
import com.jalvito.checkstore.activity.UpLoadHistoryActivity;
import com.jalvito.checkstore.setup.AppSetup;
import com.jalvito.servicelib.iservice.ICheckStoreService;

public class CheckStoreServiceImpl implements ICheckStoreService {
    @Override
    public void openAboutStoreActivity(Context context,boolean isSwipe)
    {
        // No FLAG_ACTIVITY_NEW_TASK is added in any open method, so the new screen joins the
        // caller's task; the framework refuses this from a plain non-Activity context on some
        // Android versions.
        Intent intent = new Intent(context,AboutStoreActivity.class);
        // The extra is stored as the String "true" or "false", not a boolean, so the receiving
        // screen must read it with getStringExtra.
        intent.putExtra("isSwipeBack", String.valueOf(isSwipe));
        context.startActivity(intent);
    }

    /**
     * This overload passes the name and code values under keys spelled exactly like the parameter
     * names; it sets no isSwipeBack extra.
     */
    @Override
    public void openAboutStoreActivity(Context context, String SYSSHNAME_KEY, String SYSSHCODE_KEY) {
        Intent intent = new Intent(context,AboutStoreActivity.class);
        intent.putExtra("SYSSHNAME_KEY", SYSSHNAME_KEY);
        intent.putExtra("SYSSHCODE_KEY", SYSSHCODE_KEY);
        context.startActivity(intent);
    }

    /**
     * Uses the same "true"/"false" text convention for isSwipeBack as the other screens.
     */
    @Override
    public void openCheckMyStoreAct(Context context, boolean isSwipeBack) {
        Intent intent = new Intent(context, CheckMyStoreAct.class);
        intent.putExtra("isSwipeBack", String.valueOf(isSwipeBack));
        context.startActivity(intent);
    }

    @Override
    public void openUpLoadHistoryActivity(Context context,boolean isSwipeBack)
    {
        Intent intent = new Intent(context,UpLoadHistoryActivity.class);
        intent.putExtra("isSwipeBack", String.valueOf(isSwipeBack));
        context.startActivity(intent);
    }
    @Override
    public void openNewReportActivity(Context context,boolean isSwipeBack)
    {
        Intent intent = new Intent(context,NewReportActivity.class);
        intent.putExtra("isSwipeBack", String.valueOf(isSwipeBack));
        context.startActivity(intent);
    }

    /**
     * The path is stored under "KEY_IMAGEPATH", not under the parameter's own name, so the drawing
     * screen must read that key.
     */
    @Override
    public void openGraffitiViewActivity(Context context, String IMAGEPATH_KEY) {
        Intent intent = new Intent(context, DrawingViewActivity.class);
        intent.putExtra("KEY_IMAGEPATH",IMAGEPATH_KEY);
        context.startActivity(intent);
    }

    @Override
    public void openPreviewActivity(Context context, String VIDEO_PATH) {
        // The receiving screen reads the path from the "VIDEO_PATH" extra.
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("VIDEO_PATH",VIDEO_PATH);
        context.startActivity(intent);
    }

    /**
     * Delegates the whole setup to AppSetup.initialize with the given Application.
     */
    @Override
    public void initEZOpenSDK(Application application)
    {
        AppSetup.initialize(application);
    }
}
