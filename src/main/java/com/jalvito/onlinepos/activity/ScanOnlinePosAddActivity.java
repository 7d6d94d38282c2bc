/*
 * Scans a product barcode to add to the checkout order. The camera starts in onResume and stops in
 * onPause. The first decoded result is returned with RESULT_OK, carrying the text and its barcode
 * format, and then the screen finishes.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码添加商品：扫到的条码交回调用方（RESULT_CONTENT、RESULT_FORMAT）。
 */
public class ScanOnlinePosAddActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvSearch;
    ZXingScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_online_pos_add);
        ButterKnife.bind(this);
        includeTitleTextView.setText("添加商品");
        tvSearch.setText("扫描商品条码添加到收银单");
        // The result handler is set in onCreate, before onResume starts the camera, so decoded
        // codes reach handleResult.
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
    public void handleResult(Result rawResult) {
        setResult(RESULT_OK, new Intent()
                .putExtra("RESULT_CONTENT", rawResult.getText())
                .putExtra("RESULT_FORMAT", rawResult.getBarcodeFormat()));
        finish();
    }
}
