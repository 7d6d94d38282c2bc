/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which no registry serves: the command type
 * that the pay result screen reads. WeChat itself is not rebuilt (see WXAPIFactory).
 */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
