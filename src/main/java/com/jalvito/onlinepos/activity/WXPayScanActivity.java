/*
 * Takes a payment by scanning the customer's payment code with the camera. The decoded code, its
 * barcode format and the ids from the intent go to the injected presenter. The "isFrom" extra,
 * compared against the two public constants that WXPayManualActivity also uses, picks
 * inside-order, stored-value or ordinary payment. On success the ordinary path opens
 * PayCompleteActivity and the other two show a toast and finish. On failure the message is shown
 * and the camera preview resumes for another scan. The presenter is attached after injection and
 * detached in onDestroy.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.component.DaggerWXPayScanComponent;
import com.jalvito.onlinepos.contract.WXPayScanContract;
import com.jalvito.onlinepos.presenter.WXPayScanPresenter;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫顾客付款码收款。extras：eoMainId（订单或储值单 id）、number（内购订单号或储值单号）、isFrom
 * （"insideOrder" 内购，"stored" 储值，其余为订单）。
 */
public class WXPayScanActivity extends BaseActivity implements WXPayScanContract.View<ResultModel>, ZXingScannerView.ResultHandler {
    /**
     * Values of the "isFrom" extra that select the inside-order and stored-value calls; any other
     * value, or none, means ordinary payment.
     */
    public static final String FROM_INSIDE_ORDER = "insideOrder";
    public static final String FROM_STORED = "stored";

    Button includeBackButton;
    TextView includeTitleTextView;
    CheckBox rightButton;
    TextView tvSearch;
    ZXingScannerView mScannerView;

    /**
     * Filled by the Dagger component in onCreate; attachView is called only after inject, so the
     * field is set by then.
     */
    @Inject
    WXPayScanPresenter wxPayScanPresenter;

    /**
     * Read once from the launching intent in onCreate and passed on each payment attempt.
     */
    private String eoMainId;
    private String number;
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_scan);
        ButterKnife.bind(this);
        DaggerWXPayScanComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        wxPayScanPresenter.attachView(this);
        eoMainId = getIntent().getStringExtra("eoMainId");
        number = getIntent().getStringExtra("number");
        isFrom = getIntent().getStringExtra("isFrom");
        includeTitleTextView.setText("扫码收款");
        tvSearch.setText("输入付款码");
        rightButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mScannerView.setFlash(isChecked);
            }
        });
        // Switches to manual entry with every original extra forwarded, then finishes this screen.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WXPayScanActivity.this, WXPayManualActivity.class)
                        .putExtras(getIntent()));
                finish();
            }
        });
        mScannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        wxPayScanPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void handleResult(Result rawResult) {
        // The loading dialog is shown before the request. The branch order matches
        // WXPayManualActivity, so a missing isFrom goes to scanPay without the number.
        String code = rawResult.getText();
        showLoading("收款中...");
        if (TextUtils.equals(isFrom, FROM_INSIDE_ORDER)) {
            wxPayScanPresenter.insideOrderPay(rawResult.getBarcodeFormat(), code, eoMainId, number);
        } else if (TextUtils.equals(isFrom, FROM_STORED)) {
            wxPayScanPresenter.storedPay(rawResult.getBarcodeFormat(), code, eoMainId, number);
        } else {
            wxPayScanPresenter.scanPay(rawResult.getBarcodeFormat(), code, eoMainId);
        }
    }

    @Override
    public void onPay(PayModel resultModel) {
        startActivity(new Intent(this, PayCompleteActivity.class).putExtra("PayModel", resultModel));
        finish();
    }

    @Override
    public void onInsideOrderPay(ResultModel resultModel) {
        ToastUtils.showToast(this, "内购订单支付成功");
        finish();
    }

    @Override
    public void onPayStored(ResultModel resultModel) {
        ToastUtils.showToast(this, "储值支付成功");
        finish();
    }

    @Override
    public void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String code) {
        tvSearch.setText(TextUtils.isEmpty(resultDesc) ? "收款失败，请重新扫码" : resultDesc);
        ToastUtils.showToast(this, TextUtils.isEmpty(resultDesc) ? "收款失败" : resultDesc);
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
