package com.jalvito.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.WalletResource;

/**
 * PK 金额（"pkAccount"，由我的钱包带来）：提现（转入零钱）、查看明细
 */
public class PKMoneyActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TextView tvMoney;
    TextView tvMypurseCash;
    TextView tvLook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResource.Layout.activity_pk_money);
        ButterKnife.bind(this);
        includeTitleTextView.setText("PK金额");
        rightButton.setText("提现须知");
        tvMoney.setText(String.format("%.2f", getIntent().getFloatExtra("pkAccount", 0f)));
    }

    void onClick(View clicked) {
        int id = clicked.getId();
        if (id == WalletResource.Id.include_back_button) {
            finish();
        } else if (id == WalletResource.Id.right_button) {
            startActivity(new Intent(this, CashNoticeActivity.class));
        } else if (id == WalletResource.Id.tv_mypurse_cash) {
            startActivity(new Intent(this, CashActivity.class).putExtra("isPk", true)
                    .putExtra("balance", getIntent().getFloatExtra("pkAccount", 0f)));
        } else if (id == WalletResource.Id.tv_look) {
            startActivity(new Intent(this, MyWalletInfoDetailActivity.class).putExtra("isPk", true));
        }
    }
}
