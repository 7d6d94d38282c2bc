/*
 * Takes a payment code typed by hand and submits it through the injected presenter. The "isFrom"
 * extra picks the call: inside-order payment, stored-value payment, or ordinary scan payment. The
 * presenter answers through the view callbacks: an ordinary payment opens PayCompleteActivity with
 * the returned PayModel, the other two show a toast and finish, and an error shows the failure
 * line. The title's right button switches to the camera screen with the same extras. The presenter
 * is attached after injection in onCreate and detached in onDestroy.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.component.DaggerWXPayManualComponent;
import com.jalvito.onlinepos.contract.WXPayManualContract;
import com.jalvito.onlinepos.presenter.WXPayManualPresenter;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.TipTextView;

import javax.inject.Inject;

/**
 * 手动输入付款码收款，extras 与 WXPayScanActivity 相同。
 */
public class WXPayManualActivity extends BaseActivity implements WXPayManualContract.View<ResultModel> {
    Button includeBackButton;
    Button includeSaveButton;
    TextView includeTitleTextView;
    TextView tvSure;
    TextView tvFailure;
    RelativeLayout rlTitle;
    TipTextView tvTips;
    EditText etFukuanma;
    ImageView ivCancle;

    /**
     * Set by the Dagger component inside onCreate; it is null until inject runs, so attachView
     * must follow injection.
     */
    @Inject
    WXPayManualPresenter mWxPayManualPresenter;

    /**
     * eoMainId, number and isFrom are read from the launching intent once in onCreate and reused
     * on every submit.
     */
    private String eoMainId;
    private String number;
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_manual);
        ButterKnife.bind(this);
        DaggerWXPayManualComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mWxPayManualPresenter.attachView(this);
        eoMainId = getIntent().getStringExtra("eoMainId");
        number = getIntent().getStringExtra("number");
        isFrom = getIntent().getStringExtra("isFrom");
        includeTitleTextView.setText("输入付款码");
        includeSaveButton.setText("扫码");
        tvFailure.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        mWxPayManualPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.include_save_button) {
            // All incoming extras are forwarded so the scan screen takes the same payment path.
            // This screen then finishes, leaving only the scan screen.
            startActivity(new Intent(this, WXPayScanActivity.class).putExtras(getIntent()));
            finish();
        } else if (id == R.id.iv_cancle) {
            etFukuanma.setText("");
        } else if (id == R.id.tv_sure) {
            // Surrounding spaces are trimmed. If nothing is left, the tip is shown and no request
            // is sent.
            String code = etFukuanma.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                tvTips.setText("请输入付款码");
                tvTips.showTips();
                return;
            }
            closeKeyBoard();
            // Any earlier failure text is hidden before the new attempt, and the loading dialog is
            // shown.
            tvFailure.setVisibility(View.GONE);
            showLoading("收款中...");
            // TextUtils.equals accepts null, so a missing isFrom falls through to scanPay, which
            // is sent without the number.
            if (TextUtils.equals(isFrom, WXPayScanActivity.FROM_INSIDE_ORDER)) {
                mWxPayManualPresenter.insideOrderPay(code, eoMainId, number);
            } else if (TextUtils.equals(isFrom, WXPayScanActivity.FROM_STORED)) {
                mWxPayManualPresenter.storedPay(code, eoMainId, number);
            } else {
                mWxPayManualPresenter.scanPay(code, eoMainId);
            }
        }
    }

    @Override
    public void getDatas(PayModel resultModel) {
        startActivity(new Intent(this, PayCompleteActivity.class).putExtra("PayModel", resultModel));
        finish();
    }

    @Override
    public void getPayStored(ResultModel resultModel) {
        ToastUtils.showToast(this, "储值支付成功");
        finish();
    }

    @Override
    public void getInsideOrder(ResultModel resultModel) {
        ToastUtils.showToast(this, "内购订单支付成功");
        finish();
    }

    @Override
    public void showError(Throwable e) {
        // The failure line shows the exception message after a fixed prefix. The typed code stays
        // in the field, so the same code can be submitted again.
        tvFailure.setVisibility(View.VISIBLE);
        tvFailure.setText("收款失败：" + e.getMessage());
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        // showEmpty only hides the failure line.
        tvFailure.setVisibility(View.GONE);
    }
}
