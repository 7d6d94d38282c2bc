package com.jalvito.commonreslib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.model.ScanResultCallBack;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码: scans one bar code or QR code with the camera. Opened by openScan, it hands the code to the callback;
 * opened for a result, it returns the code under "RESULT_CONTENT".
 */
public class ScanMemberCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * The callback stays in this process: the caller's anonymous callback holds its fragment, which an Intent
     * could not carry.
     */
    private static ScanResultCallBack pendingCallBack;

    TextView includeTitleTextView;
    CheckBox rightButton;
    ZXingScannerView mScannerView;
    private ScanResultCallBack callBack;

    public static void openScan(Activity activity, ScanResultCallBack callBack) {
        pendingCallBack = callBack;
        activity.startActivity(new Intent(activity, ScanMemberCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_member_code);
        ButterKnife.bind(this);
        callBack = pendingCallBack;
        pendingCallBack = null;
        includeTitleTextView.setText("扫一扫");
        // The check box switches the torch.
        rightButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mScannerView.setFlash(isChecked);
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
    public void handleResult(Result rawResult) {
        if (callBack != null) {
            callBack.onScanResult(rawResult.getBarcodeFormat(), rawResult.getText(), this);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("RESULT_CONTENT", rawResult.getText()));
        }
        finish();
    }
}
