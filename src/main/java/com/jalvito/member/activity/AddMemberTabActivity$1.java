package com.jalvito.member.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AddMemberTabActivity$1 implements View.OnClickListener {
    final /* synthetic */ AddMemberTabActivity this$0;

    AddMemberTabActivity$1(AddMemberTabActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls must stay around insertTab so the click is
        // recorded as one event.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.insertTab();
        NBSEventTraceEngine.onClickEventExit();

    }
}
