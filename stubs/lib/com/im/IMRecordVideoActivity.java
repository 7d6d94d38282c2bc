/*
 * Stand-in for the OpenIM short-video plug-in's recorder screen (com.im), which no registry serves;
 * the chat's short-video item opens it. A camera recorder is a device: it is not rebuilt. The screen
 * has the record toggle and the cancel button, which UncheckRecordListener (the plug-in's own
 * listener, from the tree) hands the click to: it unchecks the toggle.
 */
package com.im;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.sdk.android.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

public class IMRecordVideoActivity extends Activity {
    CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        checkBox = new CheckBox(this);
        checkBox.setId(R.id.record_toggle);
        checkBox.setText("录制");
        Button cancel = new Button(this);
        cancel.setId(R.id.record_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new UncheckRecordListener(this));
        root.addView(checkBox);
        root.addView(cancel);
        setContentView(root);
    }

    @NBSInstrumented
    static class UncheckRecordListener implements View.OnClickListener {
        final IMRecordVideoActivity activity;

        UncheckRecordListener(IMRecordVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The enter and exit trace calls must stay paired around the click work so that each click
            // is traced once.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            this.activity.checkBox.setChecked(false);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
