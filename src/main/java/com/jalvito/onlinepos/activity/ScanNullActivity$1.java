package com.jalvito.onlinepos.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ScanNullActivity$1 implements View.OnClickListener  {

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

    final ScanNullActivity activity;

    ScanNullActivity$1(ScanNullActivity activity) {
        this.activity = activity;
    }

}
