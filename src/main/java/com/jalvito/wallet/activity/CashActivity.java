/*
 * Takes a withdrawal amount and passes it to CashPresenter. onCreate injects the presenter,
 * attaches this view, and reads the available balance and the isPk flag from the intent. isPk
 * picks the titles and decides whether confirm calls requestCashPayDetail or requestCashPay.
 * Success comes back through onCashUserPay, which closes the screen with RESULT_OK.
 */
package com.jalvito.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.wallet.R;
import com.jalvito.wallet.contract.CashContract;
import com.jalvito.wallet.di.component.CashComponentImpl;
import com.jalvito.wallet.presenter.CashPresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 提现：零钱提现（"balance"），或 PK 金额转入零钱（"isPk"）
 */
public class CashActivity extends BaseActivity implements CashContract.View<ResultModel>, View.OnClickListener {
    Button include_back_button;
    TextView include_title_textView;
    Button include_save_button;
    EditText et_activity_cash_accoutnum;
    TextView tv_activity_cash_balance;
    TextView tv_activity_cash_allcash;
    Button bt_activity_cash_confirmcash;
    TextView tv_activity_cash_notice;
    TextView tv_activity_cash_name;

    @Inject
    CashPresenter cashPresenter;

    private float balance;
    private boolean isPk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        // Injection must happen before attachView, since cashPresenter is null until then.
        CashComponentImpl.newBuilder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        cashPresenter.attachView(this);
        // Without a "balance" extra the balance is 0, and every positive amount is then refused as
        // too large.
        balance = getIntent().getFloatExtra("balance", 0f);
        isPk = getIntent().getBooleanExtra("isPk", false);
        include_title_textView.setText(isPk ? "PK金额提现" : "提现");
        include_save_button.setVisibility(View.GONE);
        tv_activity_cash_name.setText(isPk ? "转入零钱" : "提现到已绑定的提现账户");
        tv_activity_cash_balance.setText(String.format("可提现金额 %.2f元", balance));
        tv_activity_cash_allcash.setOnClickListener(this);
        bt_activity_cash_confirmcash.setOnClickListener(this);
        tv_activity_cash_notice.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        cashPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_activity_cash_allcash) {
            // Locale.US keeps a dot as the decimal separator, so Double.parseDouble can read the
            // filled-in text back. A balance of 12.5 fills "12.50".
            et_activity_cash_accoutnum.setText(String.format(Locale.US, "%.2f", balance));
        } else if (id == R.id.tv_activity_cash_notice) {
            startActivity(new Intent(this, CashNoticeActivity.class));
        } else if (id == R.id.bt_activity_cash_confirmcash) {
            String amount = et_activity_cash_accoutnum.getText().toString().trim();
            double value;
            try {
                // Text that does not parse counts as 0, so it falls into the 请输入正确的金额 branch
                // below.
                value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showToast(this, "请输入提现金额");
            } else if (value <= 0) {
                ToastUtils.showToast(this, "请输入正确的金额");
            } else if (value > balance + 0.001) {
                ToastUtils.showToast(this, "提现金额不能大于可提现金额");
            } else if (isPk) {
                // The presenter receives the trimmed text, not the parsed value.
                cashPresenter.requestCashPayDetail(amount);
            } else {
                cashPresenter.requestCashPay(amount);
            }
        }
    }

    @Override
    public void onCashUserPay(ResultModel resultModel) {
        ToastUtils.showToast(this, "提现申请已提交");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
