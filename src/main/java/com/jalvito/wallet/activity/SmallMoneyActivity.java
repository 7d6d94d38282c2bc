/*
 * Shows the change balance, expected income and frozen amount from the injected
 * SmallMoneyPresenter, and links to payout, the payout notice, details and the two
 * FreezeMoneyActivity views. The wallet loads in onCreate and again on every onRestart, so
 * returning from payout shows fresh numbers. The last wallet received is kept so its available
 * balance can be handed to CashActivity.
 */
package com.jalvito.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.SmallMoneyContract;
import com.jalvito.wallet.di.component.SmallMoneyComponentImpl;
import com.jalvito.wallet.presenter.SmallMoneyPresenter;

import javax.inject.Inject;

/**
 * 零钱：可用余额、预计收益、冻结金额；提现、明细
 */
public class SmallMoneyActivity extends BaseActivity implements SmallMoneyContract.View<ResultModel> {
    TextView tvLingqian;
    TextView tvExpect;
    TextView tvFreeze;
    TextView tvMypurseCash;
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView lookDetail;
    RelativeLayout rlTitle;
    LinearLayout llPredictIncome;
    LinearLayout llFreezeMoney;
    View view;

    @Inject
    SmallMoneyPresenter smallMoneyPresenter;

    /**
     * Null until the first non-null answer; each later answer replaces it.
     */
    private WalletModel wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_money);
        ButterKnife.bind(this);
        SmallMoneyComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        smallMoneyPresenter.attachView(this);
        includeTitleTextView.setText("零钱");
        rightButton.setText("提现须知");
        // Injection above must come first, since the presenter field stays null until inject runs.
        smallMoneyPresenter.loadLingqian();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        smallMoneyPresenter.loadLingqian();
    }

    @Override
    protected void onDestroy() {
        smallMoneyPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.tv_mypurse_cash) {
            // Without a loaded wallet, the payout screen gets 0f as "balance"; no "isPk" extra is
            // set here, unlike PKMoneyActivity.
            startActivity(new Intent(this, CashActivity.class).putExtra("balance", wallet == null ? 0f : wallet.accountAvl));
        } else if (id == R.id.right_button) {
            startActivity(new Intent(this, CashNoticeActivity.class));
        } else if (id == R.id.look_detail) {
            startActivity(new Intent(this, MyWalletInfoDetailActivity.class));
        } else if (id == R.id.ll_predict_income) {
            // Both rows open the same screen and differ only in the "type" extra, TYPE_INCOME or
            // TYPE_FROZEN.
            startActivity(new Intent(this, FreezeMoneyActivity.class).putExtra("type", FreezeMoneyActivity.TYPE_INCOME));
        } else if (id == R.id.ll_freeze_money) {
            startActivity(new Intent(this, FreezeMoneyActivity.class).putExtra("type", FreezeMoneyActivity.TYPE_FROZEN));
        }
    }

    @Override
    public void getLingQianDate(WalletModel walletModel) {
        // A null answer keeps the previous numbers and the cached wallet.
        if (walletModel == null) {
            return;
        }
        wallet = walletModel;
        // Each amount prints with two decimals in the default locale, e.g. an accountTrans of 3
        // shows "3.00".
        tvLingqian.setText(String.format("%.2f", walletModel.accountAvl));
        tvExpect.setText(String.format("%.2f", walletModel.accountTrans));
        tvFreeze.setText(String.format("%.2f", walletModel.accountFrozen));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
