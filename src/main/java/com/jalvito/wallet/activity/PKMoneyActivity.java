/*
 * Shows the PK amount passed in the "pkAccount" extra and offers payout, the payout notice and PK
 * details. Payout opens CashActivity for a result, with "isPk" and the current balance. Only a
 * RESULT_OK answer makes the presenter reload the wallet, whose pkAccount then replaces the shown
 * amount. The presenter is built here from a PayApi rather than injected, and is attached and
 * detached with the activity.
 */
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
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.SmallMoneyContract;
import com.jalvito.wallet.presenter.SmallMoneyPresenter;

/**
 * PK 金额（"pkAccount"，由我的钱包带来）：提现（转入零钱）后重新读取余额（financial/emCash）、查看明细
 */
public class PKMoneyActivity extends BaseActivity implements SmallMoneyContract.View<ResultModel> {
    private static final int CASH = 1;

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TextView tvMoney;
    TextView tvMypurseCash;
    TextView tvLook;

    private SmallMoneyPresenter presenter;
    /**
     * The last amount shown, kept so the payout screen gets the same number as the label; it
     * starts as the extra, or 0f when the extra is missing.
     */
    private float balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_money);
        ButterKnife.bind(this);
        presenter = new SmallMoneyPresenter(new PayApi(getApplication()));
        presenter.attachView(this);
        includeTitleTextView.setText("PK金额");
        rightButton.setText("提现须知");
        showBalance(getIntent().getFloatExtra("pkAccount", 0f));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Keeps balance and the label in step, e.g. 8.5 shows as "8.50".
     */
    private void showBalance(float pkAccount) {
        balance = pkAccount;
        tvMoney.setText(String.format("%.2f", pkAccount));
    }

    void onClick(View clicked) {
        int id = clicked.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.right_button) {
            startActivity(new Intent(this, CashNoticeActivity.class));
        } else if (id == R.id.tv_mypurse_cash) {
            // Request code CASH ties the payout result back to onActivityResult.
            startActivityForResult(new Intent(this, CashActivity.class).putExtra("isPk", true)
                    .putExtra("balance", balance), CASH);
        } else if (id == R.id.tv_look) {
            startActivity(new Intent(this, MyWalletInfoDetailActivity.class).putExtra("isPk", true));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled payouts leave the amount unchanged.
        if (requestCode == CASH && resultCode == RESULT_OK) {
            presenter.loadLingqian();
        }
    }

    @Override
    public void getLingQianDate(WalletModel walletModel) {
        // A null wallet keeps the current balance.
        if (walletModel != null) {
            showBalance(walletModel.pkAccount);
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
