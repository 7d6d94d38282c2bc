/*
 * Stand-in for the 360 camera SDK's push callback (no registry serves the SDK): told of the push
 * socket's state and of each camera event that the push brings.
 */
package com.qihoo.jiasdk;

import com.qihoo.jiasdk.entity.Event;

public interface QihooPushCallback {
    void onMsgSocketStateChanged(int state, String msg);

    void onEventArrived(Event event);
}
