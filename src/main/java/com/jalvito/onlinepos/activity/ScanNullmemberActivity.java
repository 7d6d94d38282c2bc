/*
 * Reports a member scan that found nothing. It uses the same layout as ScanNullActivity and that
 * class's static show helper to fill the message and scanned code from the intent extras. Every
 * click routed to onClick simply finishes the screen.
 */
package com.jalvito.onlinepos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.R;

/**
 * 扫码无结果（会员）：与 ScanNullActivity 相同，读 extras code、msg、errorcode。
 */
public class ScanNullmemberActivity extends BaseActivity {
    Button includeBackButton;
    TextView tvNullMsg;
    TextView codeContent;
    LinearLayout layout1;
    LinearLayout layout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_null);
        ButterKnife.bind(this);
        ScanNullActivity.show(this, getIntent(), tvNullMsg, codeContent, layout2);
    }

    void onClick(View view) {
        finish();
    }
}
