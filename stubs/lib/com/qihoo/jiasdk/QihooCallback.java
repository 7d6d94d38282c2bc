/*
 * Stand-in for the 360 camera SDK's error callback (no registry serves the SDK): told of SDK errors
 * (10001 token incomplete, 10002 no token, 10003 no app id or key, request error codes) and of the
 * push socket's state (0 connected, 1 lost).
 */
package com.qihoo.jiasdk;

public interface QihooCallback {
    void onErrorMsg(int code, String msg);

    void onMsgSocketStateChanged(int state, String msg);
}
