/*
 * Builds the two bottom bars for the chat screen by inflating a layout and wiring click listeners
 * that hand off to service modules. The store-check bar has three buttons that share one
 * ICheckStoreService, fetched when the bar is built. The publicity bar has one clickable row that
 * fetches IPublicityService again on each click. Every listener wraps its work in the tracing
 * library's enter and exit calls, and a null service makes the click do nothing. Both methods
 * return the inflated root with no parent, so the caller must attach it.
 */
package com.jalvito.message.manager;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.servicelib.module.PublicityModule;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.servicelib.iservice.IPublicityService;

public class BottomBarViewFactory {
    public static View createChattingCheckStoreBar(final Context context) {
       View bar_bottom_xundian = View.inflate(context, com.jalvito.message.R.layout.item_chattingui_bottom_xundian, null);
        Button btnAbout = (Button) bar_bottom_xundian.findViewById(com.jalvito.message.R.id.activity_information_list_checkstore_about);
        Button btnReport = (Button) bar_bottom_xundian.findViewById(com.jalvito.message.R.id.activity_information_list_checkstore_newreport);
        Button btnHistory = (Button) bar_bottom_xundian.findViewById(com.jalvito.message.R.id.activity_information_list_checkstore_update_history);
        // Fetched once per bar and captured by all three listeners; it may be null, which each
        // listener checks before use.
        final ICheckStoreService checkStoreService = new CheckStoreModule().getServiceInterface();

        /*巡店关于*/
        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Users whose top role is 003 or 002 go to the about-store screen; any other user
                // goes to the my-store screen.
                if (UserInfo.checkTopRole("003") || UserInfo.checkTopRole("002")) {
                    if(checkStoreService!=null){
                        checkStoreService.openAboutStoreActivity(context,false);
                    }
                } else {
                    if(checkStoreService!=null){
                        checkStoreService.openCheckMyStoreAct(context,false);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        /*上传历史*/
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(checkStoreService!=null){
                    checkStoreService.openUpLoadHistoryActivity(context,false);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        /*新报告*/
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(checkStoreService!=null){
                    checkStoreService.openNewReportActivity(context,false);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Returned without a parent, because inflate was given null as its root, so the caller
        // decides where the bar is attached.
        return bar_bottom_xundian;
    }

    /**
     * Unlike the store-check bar, this bar looks up the publicity service inside the click
     * handler, so each tap fetches it again. A null result skips opening the make-publicity
     * screen.
     */
    public static View createChattingPublicityBar(final Context context) {
        View bar_bottom_xunchuan = View.inflate(context, com.jalvito.message.R.layout.item_chattingui_bottom_xunchuan, null);
        LinearLayout ll_pl_shopmake = (LinearLayout) bar_bottom_xunchuan.findViewById(com.jalvito.message.R.id.ll_pl_shopmake);
        ll_pl_shopmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                IPublicityService iPublicityService = new PublicityModule().getServiceInterface();
                if(iPublicityService!=null){
                    iPublicityService.startPublicityMakeActivity(context);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return bar_bottom_xunchuan;
    }

}
