/*
 * Single callback that hands a payment result back as an int code.
 */
package com.jalvito.challenge.core;

public interface PayResultCallBack {
    void handlePayResult(int code);
}
