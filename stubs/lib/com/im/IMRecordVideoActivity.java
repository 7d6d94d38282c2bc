/*
 * Stand-in for the OpenIM short-video plug-in's recorder screen (com.im), which no registry serves;
 * the chat's short-video item opens it. A camera recorder is a device: it is not rebuilt. The screen
 * has the record toggle and the cancel button (IMRecordVideoActivity$1 unchecks the toggle), and
 * no anonymous classes, since the file IMRecordVideoActivity$1 holds that listener.
 */
package com.im;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.sdk.android.R;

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
        cancel.setOnClickListener(new IMRecordVideoActivity$1(this));
        root.addView(checkBox);
        root.addView(cancel);
        setContentView(root);
    }
}
