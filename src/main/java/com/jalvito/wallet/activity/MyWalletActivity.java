/*
 * Shows the user's wallet summary and sends each row to its own screen. The injected
 * WalletPresenter is attached in onCreate and detached in onDestroy. load() asks it for the
 * wallet, the coin count and the payout account, and the answers come back through
 * getLingqianResult, getChaoCoinResult and getTixianResult. The last wallet received is kept so
 * the PK row can pass its amount on, and every onRestart fetches again, so values refresh when the
 * user comes back from a sub-screen.
 */
package com.jalvito.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.MyWalletContract;
import com.jalvito.wallet.di.component.MyWalletComponentImpl;
import com.jalvito.wallet.presenter.WalletPresenter;

import javax.inject.Inject;

/**
 * 我的钱包：零钱、超币、提现账户、PK 金额，各行进入对应页面
 */
public class MyWalletActivity extends BaseActivity implements MyWalletContract.View<ResultModel>, View.OnClickListener {
    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    TextView tv_mywallet_lingqian;
    LinearLayout ll_mywallet_lingqian;
    TextView tv_mywallet_chaobi;
    LinearLayout ll_mywallet_chaobi;
    TextView tv_mywallet_cashaccout;
    LinearLayout ll_mywallet_cashaccout;
    Button rightButton;
    RelativeLayout rlTitle;
    TextView tvMywalletPk;
    LinearLayout llMywalletPk;
    View view;
    FrameLayout progressContainer;

    @Inject
    WalletPresenter myWalletPresenter;

    private WalletModel wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        // Injection must run before attachView below, since myWalletPresenter stays null until the
        // component fills it.
        MyWalletComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        myWalletPresenter.attachView(this);
        include_title_textView.setText("我的钱包");
        rightButton.setText("明细");
        rightButton.setOnClickListener(this);
        ll_mywallet_lingqian.setOnClickListener(this);
        ll_mywallet_chaobi.setOnClickListener(this);
        ll_mywallet_cashaccout.setOnClickListener(this);
        llMywalletPk.setOnClickListener(this);
        load();
    }

    /**
     * Each answer updates only its own row. The coin request is keyed by the user's prsnlId,
     * turned into a string by concatenation.
     */
    private void load() {
        myWalletPresenter.loadWallet();
        myWalletPresenter.loadChaoCoin("" + UserInfo.getUserInfo().prsnlId);
        myWalletPresenter.loadPayDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    @Override
    protected void onDestroy() {
        myWalletPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_button) {
            startActivity(new Intent(this, MyWalletInfoDetailActivity.class));
        } else if (id == R.id.ll_mywallet_lingqian) {
            startActivity(new Intent(this, SmallMoneyActivity.class));
        } else if (id == R.id.ll_mywallet_chaobi) {
            startActivity(new Intent(this, ChaoCoinStoreActivity.class));
        } else if (id == R.id.ll_mywallet_cashaccout) {
            startActivity(new Intent(this, CashAccoutActivity.class));
        } else if (id == R.id.ll_mywallet_pk) {
            // Before the first wallet answer arrives, wallet is null and PKMoneyActivity receives
            // 0f under "pkAccount"; after that it gets the last pkAccount shown.
            startActivity(new Intent(this, PKMoneyActivity.class).putExtra("pkAccount", wallet == null ? 0f : wallet.pkAccount));
        }
    }

    @Override
    public void getLingqianResult(WalletModel walletModel) {
        if (walletModel != null) {
            wallet = walletModel;
            tv_mywallet_lingqian.setText(String.format("%.2f元", walletModel.accountAvl));
            tvMywalletPk.setText(String.format("%.2f元", walletModel.pkAccount));
        }
    }

    @Override
    public void getTixianResult(PayDetailModel payDetailModel) {
        // A missing result and an empty account string both count as unset and fall back to
        // showEmpty's "未设置"; otherwise the row shows accountName followed by subAccout().
        if (payDetailModel == null || TextUtils.isEmpty(payDetailModel.account)) {
            showEmpty();
        } else {
            tv_mywallet_cashaccout.setText(String.format("%s 尾号%s", payDetailModel.accountName, payDetailModel.subAccout()));
        }
    }

    @Override
    public void getChaoCoinResult(ChaoCoinModel model) {
        if (model != null) {
            tv_mywallet_chaobi.setText(String.format("%d个", model.emCoins));
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        tv_mywallet_cashaccout.setText("未设置");
    }
}
