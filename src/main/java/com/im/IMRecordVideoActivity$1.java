package com.im;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class IMRecordVideoActivity$1 implements View.OnClickListener {
    final IMRecordVideoActivity this$0;

    IMRecordVideoActivity$1(IMRecordVideoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls must stay paired around the click work so that each click
        // is traced once.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.this$0.checkBox.setChecked(false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
