/*
 * Reports a scan that found nothing. start launches the screen for a result, passing the error
 * code, the scanned content and a message as extras. onCreate fills the labels through the static
 * show helper, which the pay and member variants reuse with their own bound views. The back button
 * finishes the activity through a static nested listener that holds an explicit activity
 * reference.
 */
package com.jalvito.onlinepos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 扫码无结果：显示扫到的内容和原因。
 */
public class ScanNullActivity extends BaseActivity {
    Button includeBackButton;
    TextView tvNullMsg;
    TextView codeContent;
    LinearLayout layout1;
    LinearLayout layout2;

    /** errorcode: 0 码无效，1 未找到会员，2 已核销，其余为服务端错误码。 */
    public static void start(Activity activity, int errorcode, String code, String msg) {
        // The error code is also passed as the request code, so the caller gets it back as
        // requestCode in onActivityResult.
        activity.startActivityForResult(new Intent(activity, ScanNullActivity.class)
                .putExtra("errorcode", errorcode)
                .putExtra("code", code)
                .putExtra("msg", msg), errorcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_null);
        ButterKnife.bind(this);
        includeBackButton.setOnClickListener(new BackClickListener(this));
        show(this, getIntent(), tvNullMsg, codeContent, layout2);
    }

    static void show(Activity activity, Intent intent, TextView tvNullMsg, TextView codeContent, View codeLayout) {
        String msg = intent.getStringExtra("msg");
        String code = intent.getStringExtra("code");
        int errorcode = intent.getIntExtra("errorcode", 0);
        // A non-empty message from the caller is shown as given. An empty one is replaced by a
        // default chosen from the error code: 1 gives the member-not-found text, 2 the
        // already-used text, and any other value gives the generic text. The same generic text
        // appears when the extra is missing and the code defaults to 0.
        if (TextUtils.isEmpty(msg)) {
            msg = errorcode == 1 ? "未找到该会员" : errorcode == 2 ? "该码已使用" : "未找到相关信息";
        }
        tvNullMsg.setText(msg);
        codeContent.setText(code);
        // The row holding the scanned content is hidden when there is no content, so no empty row
        // is shown.
        codeLayout.setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE);
    }

    @NBSInstrumented
    static class BackClickListener implements View.OnClickListener  {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }

        final ScanNullActivity activity;

        BackClickListener(ScanNullActivity activity) {
            this.activity = activity;
        }

    }
}
