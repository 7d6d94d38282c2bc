/*
 * Keeps one push socket connection open for a single user id and turns the messages it receives
 * into SDK callbacks. startPush starts this Android service, records the uid and creates a
 * SocketClient through PushClientTask. When a connection fails while the network is up,
 * PushListener schedules another PushClientTask on retryTimer two seconds later. All connection
 * state is static and shared across these paths. Incoming payloads are decrypted when needed,
 * parsed into Push objects, and routed by type to the event callback or to task reporting.
 */
package com.qihoo.jiasdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.qihoo.jiasdk.QihooJiaSdk;
import com.qihoo.jiasdk.PushCallbackHolder;
import com.qihoo.jiasdk.socket.SocketClient;
import com.qihoo.jiasdk.socket.ConnectionListener;
import com.qihoo.jiasdk.socket.protocol.Message2;
import com.qihoo.jiasdk.net.HttpClient;
import com.qihoo.jiasdk.entity.Event;
import com.qihoo.jiasdk.entity.Push;
import com.qihoo.jiasdk.log.LogReporter;
import com.qihoo.jiasdk.util.AesUtil;
import com.qihoo.jiasdk.util.AppContextHolder;
import com.qihoo.jiasdk.util.GsonHelper;
import com.qihoo.jiasdk.util.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

@NBSInstrumented
public class MessageService extends Service {
    private static Handler mainHandler;
    private static SocketClient pushClient = null;
    /**
     * Checked by each PushClientTask, so after stopPush any retry still queued on retryTimer does
     * nothing.
     */
    private static boolean pushEnabled;
    /**
     * Messages addressed to any other uid are dropped in onMessageReceived.
     */
    private static String pushUid;
    private static ConnectionListener socketListener = new PushListener();
    /**
     * Daemon timer, so queued retries do not keep the process alive.
     */
    private static final Timer retryTimer = new Timer(true);
    /**
     * True while a service instance exists; startPush uses it to avoid starting the service again.
     */
    private static boolean started;

    public static boolean isPushClientConnected() {
        return pushClient == null ? false : pushClient.isConnected();
    }

    /**
     * Returns true only when a new connection attempt was made; an empty uid, or a client already
     * connected for the same uid, returns false.
     */
    public static boolean startPush(String uid, Context context) {
        boolean result = false;
        if (!started) {
            context.startService(new Intent(context, MessageService.class));
        }
        if (!TextUtils.isEmpty(uid)) {
            // Switching users drops the old connection first, so the client is recreated with the
            // new uid.
            if (isPushClientConnected() && !(TextUtils.equals(pushUid, uid))) {
                stopPush();
            }
            pushEnabled = true;
            pushUid = uid;
            if (!isPushClientConnected()) {
                // Runs the task directly on the calling thread, not on the timer.
                new PushClientTask().run();
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns null when no app id is set, when decryption fails or when the JSON is invalid; the
     * caller skips such messages.
     */
    private static Push parsePush(String msg) {
        if (TextUtils.isEmpty(QihooJiaSdk.getAppId())) {
            return null;
        }
        String jsonValue = msg;
        // payloads without the plain JSON keys are encrypted
        if ((!jsonValue.contains("type")) || (!jsonValue.contains("createtime")) || (!jsonValue.contains("value"))) {
            try {
                Logger.logInfoMessage(" 解密前 " + jsonValue);
                // The app id is the decryption key; on failure, code 10000 goes to the SDK
                // callback and an error goes to LogReporter before null is returned.
                jsonValue = AesUtil.decryptBase64(QihooJiaSdk.getAppId(), jsonValue);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                if (QihooJiaSdk.getCallback() != null) {
                    QihooJiaSdk.getCallback().onErrorMsg(10000, "Decrypt push data failed!");
                }
                LogReporter.getInstance().report("sn", "taskid", LogReporter.ERROR_TYPE, 0, 0, "push decrypt failed!");
                Logger.logError("Decrypt push data failed!");
                return null;
            }
        }
        Push push = null;
        try {
            Logger.logInfoMessage(" 解密后 " + jsonValue);
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(jsonValue);
            String jsonString = null;
            // Adds statusCode 200 to the JSON before it is mapped to Push.
            jsonObject.put("statusCode", 200);
            if (!(jsonObject instanceof JSONObject))
                jsonString = jsonObject.toString();
            else
                jsonString = NBSJSONObjectInstrumentation.toString((JSONObject) jsonObject);

            push = GsonHelper.fromJson(Push.class, jsonString);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            push = null;
        }
        return push;
    }

    public static void stopPush() {
        pushEnabled = false;
        pushUid = null;
        if (pushClient != null) {
            pushClient.disconnect();
            pushClient = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainHandler = new Handler();
        started = true;
        Logger.logInfo("messageservice onCreate");
    }

    @Override
    public void onDestroy() {
        Logger.logDebug("Service destroyed!");
        started = false;
        super.onDestroy();
        // Requests a fresh start of the service right after teardown.
        startService(new Intent(this, MessageService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after the system kills it.
        return START_STICKY;
    }

    static final class PushClientTask
            extends TimerTask {
        @Override
        public final void run() {
            // The class lock serializes this check-and-create between startPush callers and timer
            // retries.
            synchronized (MessageService.class) {
                if ((pushEnabled) && (!MessageService.isPushClientConnected())) {
                    Logger.logDebug("start push client uid:" + pushUid);
                    // The previous client is disconnected before it is replaced, so it is not left
                    // connected.
                    if (pushClient != null) {
                        pushClient.disconnect();
                    }
                    pushClient = new SocketClient(pushUid, socketListener);
                }
            }
        }
    }

    static final class PushListener
            implements ConnectionListener {
        @Override
        public final void onConnected() {
            if (QihooJiaSdk.getCallback() != null) {
                QihooJiaSdk.getCallback().onMsgSocketStateChanged(0, "连接成功！");
            }
            if (PushCallbackHolder.getPushCallback() != null) {
                PushCallbackHolder.getPushCallback().onMsgSocketStateChanged(0, "连接成功！");
            }
        }

        @Override
        public final void onConnectFailed() {
            // A retry is scheduled only when the network is up and no client is connected;
            // otherwise reconnecting waits for a later startPush.
            if (AppContextHolder.isNetworkAvailable(AppContextHolder.context)) {
                if (!MessageService.isPushClientConnected()) {
                    Logger.logDebug("retry...");
                    retryTimer.schedule(new PushClientTask(), 2000L);
                }
            }
            if (QihooJiaSdk.getCallback() != null) {
                QihooJiaSdk.getCallback().onMsgSocketStateChanged(1, "");
            }
            if (PushCallbackHolder.getPushCallback() != null) {
                PushCallbackHolder.getPushCallback().onMsgSocketStateChanged(1, "网络不可用");
            }
            Logger.logError("Connection losted!");
        }

        @Override
        public final void onMessageReceived(String uid, List<Message2> messages) {
            // Messages for a uid other than the current one are discarded.
            if (!TextUtils.equals(uid, pushUid)) {
                return;
            }
            for (int i = 0; i < messages.size(); i++) {
                Message2 msg = messages.get(i);
                // Payload bytes are decoded with the platform default charset.
                Push pushMsg = MessageService.parsePush(new String(msg.getPayload()));
                if (pushMsg == null) {
                    Logger.logError("push == null");
                    continue;
                }
                // Pushes are dispatched only while the user token is non-empty.
                if (!TextUtils.isEmpty(QihooJiaSdk.getUserToken().getToken())) {
                    switch (pushMsg.type) {
                        case 3: //event
                            Event event = pushMsg.value.getData(Event.class);
                            if ((PushCallbackHolder.getPushCallback() != null) && (event != null)) {
                                PushCallbackHolder.getPushCallback().onEventArrived(event);
                            }
                            break;
                        // A type 4 push carries a task: the outer sn is copied into the value
                        // before it is reported, and values without a taskid are skipped.
                        case 4:
                            if (pushMsg.value.taskid != null) {
                                pushMsg.value.sn = pushMsg.sn;
                                HttpClient.reportTask(pushMsg.value);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
