package com.jalvito.contact.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ContactMIActivity$1 implements View.OnClickListener {
  final ContactMIActivity activity;

  ContactMIActivity$1(ContactMIActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The trace enter and exit calls bracket the click, and finish() sits between them so the
    // recorded event covers closing the activity.
    NBSEventTraceEngine.onClickEventEnter(v, this);
    this.activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
