/*
 * Stand-in for the 360 camera SDK's push message (no registry serves the SDK): its payload.
 */
package com.qihoo.jiasdk.socket.protocol;

import java.nio.charset.StandardCharsets;

public class Message2 {
    private final String payload;

    public Message2(String payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload.getBytes(StandardCharsets.UTF_8);
    }
}
