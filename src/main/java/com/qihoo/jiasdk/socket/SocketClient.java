/*
 * Client for the push socket. The constructor creates a SocketConnection and starts a
 * ReaderThread, which connects and then loops reading packets, dispatching on each packet's "op"
 * field until running is cleared. Message packets are passed to the ConnectionListener and
 * acknowledged. A receive timeout first sends a ping, and a second one in a row reconnects, as I/O
 * errors also do. disconnect clears running, drops the listener, and closes and nulls the
 * connection, which the reader sees on its next pass. isConnected judges liveness by
 * lastActiveTime, updated on each received packet.
 */
package com.qihoo.jiasdk.socket;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jiasdk.socket.protocol.Message2;
import com.qihoo.jiasdk.socket.protocol.Packet;
import com.qihoo.jiasdk.util.Logger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public final class SocketClient {
    private volatile SocketConnection connection;
    private ReaderThread readerThread;
    private ConnectionListener listener;
    private String host;
    private long lastActiveTime;
    private boolean connecting;
    /**
     * Passed to receive as the timeout, and treated as seconds by isConnected, which allows
     * heartbeat plus 10 seconds of silence.
     */
    private int heartbeatInterval = 20;

    public SocketClient(String host, ConnectionListener connectionListener) {
        listener = connectionListener;
        this.host = host;
        heartbeatInterval = 20;
        connection = new SocketConnection(host);
        readerThread = new ReaderThread();
        readerThread.start();
    }

    /**
     * A null addr is used for the first connect and for reconnects; any failure clears the
     * reader's running flag, so the read loop ends after the current pass.
     */
    private boolean connect(String addr) {
        boolean flag = true;
        connecting = true;
        try {
            // When disconnect has already nulled the connection, this returns false without
            // notifying the listener.
            if (connection == null) {
                connecting = false;
                readerThread.running = false;
                return false;
            }
            connection.connect(addr);
        } catch (Exception exception) {
            connecting = false;
            readerThread.running = false;
            if (listener != null) {
                listener.onConnectFailed();
            }
            Logger.logError((new StringBuilder()).append("connect failed!").append(exception.toString()).toString());
            ThrowableExtension.printStackTrace(exception);
            connecting = false;
            return false;
        }
        if (listener != null) {
            listener.onConnected();
        }
        Logger.logDebug("connect successfully!");
        connecting = false;
        return flag;
    }

    public final boolean isConnected() {
        // With the default heartbeat of 20, the link counts as connected only while the reader
        // runs and a packet arrived within (20 + 10) * 1000 = 30000 ms.
        return readerThread != null && readerThread.running && System.currentTimeMillis() - lastActiveTime < (long) (heartbeatInterval + 10) * 1000L;
    }

    public final boolean isConnectedOrConnecting() {
        return isConnected() || connecting;
    }

    public final void disconnect() {
        if (readerThread != null) {
            readerThread.running = false;
        }
        // Dropping the listener first means later connect attempts report neither success nor
        // failure.
        listener = null;
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException ioexception) {
            ThrowableExtension.printStackTrace(ioexception);
        }
        connection = null;
    }

    final class ReaderThread extends Thread {
        public volatile boolean running;

        @Override
        public final void run() {
            Logger.logDebug("start connect");
            // The loop is entered only if the first connect succeeds; otherwise the thread ends
            // with running still false.
            if (connect(null)) {
                lastActiveTime = System.currentTimeMillis();
                running = true;
                int receiveTimeout = heartbeatInterval;
                // set once a ping was sent after a receive timeout; a second timeout reconnects
                boolean pingSent = false;
                while (running) {
                    // The volatile field is copied once per pass, so a concurrent disconnect
                    // nulling it does not affect this pass's receive or ping.
                    SocketConnection conn = connection;
                    try {
                        // disconnect() may run while connect() binds, before running is set: with no
                        // connection left the reader ends
                        if (!running || conn == null) {
                            break;
                        }
                        Packet packet = conn.receive(receiveTimeout);
                        // Any receive that does not throw counts as activity for the ping logic,
                        // even one that returns no packet.
                        pingSent = false;
                        // With no packet, op stays 20 and falls to default, which does nothing.
                        int op = 20;
                        if (packet != null) {
                            // A missing or non-numeric op makes parseInt throw, which the generic
                            // Exception handler below logs before the loop goes on.
                            op = Integer.parseInt(packet.getField("op"));
                            lastActiveTime = System.currentTimeMillis();
                        }
                        switch (op) {
                            default:
                                break;

                            case 1:
                                Logger.logDebug("a pong package");
                                pingSent = false;
                                // Handled ops continue straight to the next receive, skipping the
                                // reset at the end of the switch.
                                continue;

                            case 3:
                                Logger.logDebug("message package");
                                // Messages are passed to the listener with the host before the
                                // ack, which echoes the packet's ack field on the current
                                // connection.
                                List<Message2> list = packet.getMessages();
                                listener.onMessageReceived(host, list);
                                String ack = packet.getField("ack");
                                if (connection != null) {
                                    connection.sendAck(ack);
                                }
                                pingSent = false;
                                continue;
                               
                            case 4:
                                Logger.logDebug("recv a ack message");
                                pingSent = false;
                                continue;

                            case 6:
                                Logger.logDebug((new StringBuilder()).append("recv a ack bind : ").append(packet.getField("r")).toString());
                                pingSent = false;
                                continue;
                            
                            // With no break, a connected packet falls through into the migrate
                            // case, so it also reconnects to the packet's addr field.
                            case 7:
                                Logger.logDebug("recv a connected message");
                            case 9:
                                Logger.logDebug("recv a migrate message");
                                Logger.logDebug((new StringBuilder()).append("migrate addr is : ").append(packet.getField("addr")).toString());
                                // The same SocketConnection object is reconnected to the new
                                // address; on failure running is cleared and the loop stops.
                                connect(packet.getField("addr"));
                                break;
                        }
                        pingSent = false;
                    } catch (SocketTimeoutException sockettimeoutexception) {
                        // Only the first timeout since the last successful receive sends a ping; a
                        // second timeout in a row skips to the reconnect below.
                        if (!pingSent) {
                            try {
                                conn.sendPing();
                                Logger.logDebug((new StringBuilder()).append("send a ping package:").append(sockettimeoutexception.toString()).toString());
                                pingSent = true;
                                continue;
                            } catch (IOException exception1) {
                                ThrowableExtension.printStackTrace(exception1);
                                try {
                                    // Thread.sleep takes milliseconds, so this waits 2 ms before
                                    // reconnecting.
                                    sleep(2L);
                                } catch (InterruptedException interruptedexception2) {
                                    ThrowableExtension.printStackTrace(interruptedexception2);
                                }
                                connect(null);
                                Logger.logError((new StringBuilder()).append("send ping error:").append(exception1.toString()).toString());
                                continue;
                            }
                        }
                        try {
                            sleep(2L);
                        } catch (InterruptedException interruptedexception1) {
                            ThrowableExtension.printStackTrace(interruptedexception1);
                        }
                        // pingSent stays true after this reconnect, so a further timeout before
                        // any successful receive reconnects again without pinging.
                        connect(null);
                        Logger.logError((new StringBuilder()).append("receiveMessage Timeout:").append(sockettimeoutexception.toString()).toString());
                    } catch (IOException ioexception) {
                        ThrowableExtension.printStackTrace(ioexception);
                        try {
                            sleep(2L);
                        } catch (InterruptedException interruptedexception) {
                            ThrowableExtension.printStackTrace(interruptedexception);
                        }
                        connect(null);
                        Logger.logError((new StringBuilder()).append("receiveMessage :").append(ioexception.toString()).toString());
                    } catch (Exception exception) {
                        // Other exceptions, such as a bad op, are logged and the loop keeps
                        // running on the same connection.
                        ThrowableExtension.printStackTrace(exception);
                        Logger.logException(exception);
                    } catch (Throwable exception2) {
                        ThrowableExtension.printStackTrace(exception2);
                    }
                }

                // Cleared when the loop exits, including after a failed reconnect, so isConnected
                // then reports false.
                running = false;
            }
        }

        ReaderThread() {
            super();
            // running stays false until the first connect succeeds, so isConnected is false while
            // that connect is in progress.
            running = false;
        }
    }

}
