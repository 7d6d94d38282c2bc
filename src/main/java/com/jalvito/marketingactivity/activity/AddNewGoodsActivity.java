package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.marketingactivity.R;

import butterknife.ButterKnife;

/**
 * The goods picker of a new seckill: nothing in the code opens it or says how it picks (code silent).
 */
public class AddNewGoodsActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_goods);
        ButterKnife.bind(this);
        includeTitleTextView.setText("添加商品");
    }
}
