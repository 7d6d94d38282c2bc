/*
 * Serializable callback that receives a scanned barcode's format, its decoded text and the
 * scanning Activity.
 */
package com.jalvito.commonreslib.model;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;

import java.io.Serializable;

public abstract class ScanResultCallBack implements Serializable {

    public abstract void onScanResult(BarcodeFormat type, String result, Activity act);
}
