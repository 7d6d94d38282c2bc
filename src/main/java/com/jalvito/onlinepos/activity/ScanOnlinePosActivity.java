/*
 * Runs the camera scanner for the general scan screen and returns the first decoded code to the
 * caller. A bottom radio toggle switches between plain scan and online-POS mode, and the "isScan"
 * extra picks the starting mode. showMode refreshes the labels and is called both from onCreate
 * and from the group listener. The camera starts in onResume and stops in onPause. The result
 * carries the text, the barcode format and whether online mode was selected.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫一扫：扫码后把结果交回调用方（RESULT_CONTENT、RESULT_FORMAT），底部选"联机POS"时 isOnlinePos 为 true。
 */
public class ScanOnlinePosActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    Button includeBackButton;
    TextView includeTitleTextView;
    CheckBox rightButton;
    TextView tvSearch;
    RelativeLayout layoutTitleBar;
    ZXingScannerView mScannerView;
    TextView tvExplain;
    RadioButton ivScan;
    RadioButton ivOnline;
    RadioGroup layoutBottom;
    android.view.View viewScan;
    android.view.View scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_online_pos);
        ButterKnife.bind(this);
        includeTitleTextView.setText("扫一扫");
        // The title-bar checkbox turns the scanner's torch on or off directly.
        rightButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mScannerView.setFlash(isChecked);
            }
        });
        layoutBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showMode();
            }
        });
        // Only the exact value "online" preselects online mode; null or any other value selects
        // plain scan.
        if ("online".equals(getIntent().getStringExtra("isScan"))) {
            ivOnline.setChecked(true);
        } else {
            ivScan.setChecked(true);
        }
        // Labels are set explicitly here as well, so they are correct even if the group listener
        // did not fire for the preselection.
        showMode();
        mScannerView.setResultHandler(this);
    }

    private void showMode() {
        // Both labels depend only on the online button, so any other checked state counts as scan
        // mode.
        boolean online = ivOnline.isChecked();
        tvSearch.setText(online ? "联机POS" : "扫一扫");
        tvExplain.setText(online ? "扫描商品条码，开始联机收银" : "扫描会员码、商品码、订单码或礼品券");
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
    public void handleResult(Result rawResult) {
        // isOnlinePos is read when the code is decoded, so a mode switch made after opening the
        // screen still shows in the result.
        setResult(RESULT_OK, new Intent()
                .putExtra("RESULT_CONTENT", rawResult.getText())
                .putExtra("RESULT_FORMAT", rawResult.getBarcodeFormat())
                .putExtra("isOnlinePos", ivOnline.isChecked()));
        finish();
    }
}
