package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.WalletResource;

/**
 * 较早的收支明细页（MyWalletInfoDetailActivity 的前身）：收入、支出两页；本页的代码没有给出数据来源
 */
public class WalletInfoDetailActivity extends BaseActivity {
    TextView include_title_textview;
    RadioGroup rgPaydetail;
    PullToRefreshListView pull_refresh_list1;
    PullToRefreshListView pull_refresh_list2;
    TextView texy_gone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResource.Layout.activity_wallet_info_detail);
        ButterKnife.bind(this);
        include_title_textview.setText("收支明细");
        rgPaydetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean income = checkedId == WalletResource.Id.rb_paydetail_income;
                pull_refresh_list1.setVisibility(income ? View.VISIBLE : View.GONE);
                pull_refresh_list2.setVisibility(income ? View.GONE : View.VISIBLE);
            }
        });
        rgPaydetail.check(WalletResource.Id.rb_paydetail_income);
    }
}
