package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.WalletResource;

/**
 * 我的账户：可支配资金、顾客资金、系统资金（"listSearSYSid" 为门店 id）；本模块的代码没有给出数据来源
 */
public class MyAccountActivity extends BaseActivity {
    LinearLayout lin_expendable_fund;
    LinearLayout lin_client_fund;
    LinearLayout lin_system_fund;
    TextView text_expendable_fund;
    TextView text_client_fund;
    TextView text_system_fund;

    int sysId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResource.Layout.activity_my_account);
        ButterKnife.bind(this);
        sysId = getIntent().getIntExtra("listSearSYSid", 0);
    }
}
