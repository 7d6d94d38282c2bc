/*
 * Stand-in for the Ticker library's 1.x utilities under the obfuscated name the code calls
 * (com.robinhood.ticker.f.a() = the default number list): the digits, in order.
 */
package com.robinhood.ticker;

public final class f {
    private f() {
    }

    public static char[] a() {
        return "0123456789".toCharArray();
    }
}
