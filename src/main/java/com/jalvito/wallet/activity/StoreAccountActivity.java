/*
 * Shows the store account's available, in-transaction and frozen amounts from the injected
 * StoreAccountPresenter, loaded once in onCreate. The presenter is attached before the load and
 * detached in onDestroy. The title bar links to the payout notice, and the detail text opens the
 * detail list.
 */
package com.jalvito.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.AccountModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.StoreAccountContract;
import com.jalvito.wallet.di.component.StoreAccountComponentImpl;
import com.jalvito.wallet.presenter.StoreAccountPresenter;

import javax.inject.Inject;

/**
 * 门店账户：可用余额、交易中、冻结金额
 */
public class StoreAccountActivity extends BaseActivity implements StoreAccountContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView lookDetail;
    TextView tvLingqian;
    TextView tvExpect;
    TextView tvFreeze;

    @Inject
    StoreAccountPresenter storeAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_account);
        ButterKnife.bind(this);
        StoreAccountComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        storeAccountPresenter.attachView(this);
        includeTitleTextView.setText("门店账户");
        rightButton.setText("提现须知");
        // Loaded only here, with no onRestart reload, so the numbers stay as first shown until the
        // screen is recreated.
        storeAccountPresenter.loadStoreAccount();
    }

    @Override
    protected void onDestroy() {
        storeAccountPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_button) {
            startActivity(new Intent(this, CashNoticeActivity.class));
        } else if (id == R.id.look_detail) {
            // Opens the detail list without "isPk", so it runs in its normal income and spending
            // mode.
            startActivity(new Intent(this, MyWalletInfoDetailActivity.class));
        }
    }

    @Override
    public void getStoreAccountResult(AccountModel accountModel) {
        // A null account leaves the labels unchanged. accountAvl, accountTrans and accountFrozen
        // fill the three rows in that order, each with two decimals, e.g. 0 shows "0.00".
        if (accountModel != null) {
            tvLingqian.setText(String.format("%.2f", accountModel.accountAvl));
            tvExpect.setText(String.format("%.2f", accountModel.accountTrans));
            tvFreeze.setText(String.format("%.2f", accountModel.accountFrozen));
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
