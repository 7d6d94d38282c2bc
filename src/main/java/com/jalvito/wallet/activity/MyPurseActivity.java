/*
 * Shows the purse screen by inflating its layout, binding its views and setting the title; it
 * loads no data and sets no listeners.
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
 * 我的钱袋；本模块的代码没有给出数据来源
 */
public class MyPurseActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textView;
    Button include_save_button;
    ImageView iv_mypurse_purseicon;
    TextView tv_mypurse_pursenum;
    TextView tv_mypurse_cash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purse);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and the title set next needs the bound view.
        ButterKnife.bind(this);
        include_title_textView.setText("我的钱袋");
    }
}
