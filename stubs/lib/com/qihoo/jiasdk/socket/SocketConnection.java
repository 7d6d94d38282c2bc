/*
 * Stand-in for the 360 camera SDK's push socket (no registry serves the SDK; the camera cloud is
 * not rebuilt): the push channel of one user, carried over HTTP to the cloud (the server stand-in,
 * see HttpClient): connect binds the user, receive asks for the next packet until its time is up
 * (then SocketTimeoutException, as a socket read), ack and ping are posted.
 */
package com.qihoo.jiasdk.socket;

import com.google.gson.Gson;
import com.qihoo.jiasdk.net.HttpClient;
import com.qihoo.jiasdk.socket.protocol.Packet;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.TreeMap;

public class SocketConnection {
    private static final long POLL_MS = 300;
    private final String uid;
    private volatile boolean open;

    public SocketConnection(String uid) {
        this.uid = uid;
    }

    /** Binds the user's channel; addr is where a migrate packet sent the client (null at first). */
    public void connect(String addr) throws IOException {
        open = false;
        call("bind", addr);
        open = true;
    }

    public Packet receive(int seconds) throws IOException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            if (!open) {
                throw new IOException("closed");
            }
            Packet packet = new Gson().fromJson(call("receive", null), Packet.class);
            if (packet != null && packet.getField("op") != null) {
                return packet;
            }
            if (System.currentTimeMillis() >= end) {
                throw new SocketTimeoutException("no packet in " + seconds + " s");
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
    }

    public void sendAck(String ack) throws IOException {
        call("ack", ack);
    }

    public void sendPing() throws IOException {
        call("ping", null);
    }

    public void close() throws IOException {
        open = false;
    }

    private String call(String action, String value) throws IOException {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("uid", uid);
        params.put("value", value);
        return HttpClient.post("push/" + action, params, "com.qihoo.camerasdk", null);
    }
}
