/*
 * Shows the withdrawal notice opened from the cash screen. It only inflates its fixed layout,
 * binds the header views and sets the title, and loads no data.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.R;

/**
 * 提现须知
 */
public class CashNoticeActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_notice);
        ButterKnife.bind(this);
        include_title_textView.setText("提现须知");
    }
}
