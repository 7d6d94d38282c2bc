package com.jalvito.challengepk.core;

public interface PayResultCallBack {
    /**
     * 处理支付结果
     * @param errCode 支付结果码
     */
    void handlePayResult(int errCode);
}
