/*
 * A click listener that hands every click to the held ShowStaffCardActivity's getcommonDialog.
 * NBSEventTraceEngine enter and exit calls around it trace the event.
 */
package com.jalvito.mystore.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ShowStaffCardClickListener implements View.OnClickListener {
    final ShowStaffCardActivity activity;

    ShowStaffCardClickListener(ShowStaffCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.getcommonDialog();
        NBSEventTraceEngine.onClickEventExit();
    }
}
