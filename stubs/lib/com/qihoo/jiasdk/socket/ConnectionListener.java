/*
 * Stand-in for the 360 camera SDK's push connection listener (no registry serves the SDK): the
 * push client tells it of a connection, a failed one, and each batch of messages for its user.
 */
package com.qihoo.jiasdk.socket;

import com.qihoo.jiasdk.socket.protocol.Message2;

import java.util.List;

public interface ConnectionListener {
    void onConnected();

    void onConnectFailed();

    void onMessageReceived(String uid, List<Message2> messages);
}
