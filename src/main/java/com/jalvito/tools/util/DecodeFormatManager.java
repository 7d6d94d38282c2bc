/*
 * Provides a ready-made ZXing format set, an EnumSet holding only BarcodeFormat.QR_CODE.
 */
package com.jalvito.tools.util;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * des: 扫码结果的码制分组
 */
public class DecodeFormatManager {
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
}
