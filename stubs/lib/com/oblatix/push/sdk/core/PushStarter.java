/*
 * Stand-in for the push SDK's starter (no registry serves it; the push service is not rebuilt):
 * start registers this client with the push server through the SDK's PushHttpClient (call
 * "start"; the setting app.baseUrl points it at the server stand-in) and takes the messages the
 * server holds for it; a message whose timestamp the SDK's TimestampDao already keeps is dropped,
 * the others are kept there and broadcast in the app (action ACTION_MESSAGE, extra "content").
 * One start at a time.
 */
package com.oblatix.push.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.oblatix.push.sdk.OblatixPushSDK;
import com.oblatix.push.sdk.database.TimestampDao;
import com.oblatix.push.sdk.http.PushHttpClient;
import com.oblatix.push.sdk.http.params.PushCallParams;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public final class PushStarter {
    public static final String ACTION_MESSAGE = "com.oblatix.push.sdk.MESSAGE";
    private static volatile boolean starting;

    private PushStarter() {
    }

    public static boolean canStart(Context context) {
        return !starting;
    }

    public static void start(final Context context) {
        starting = true;
        String base = System.getProperty("app.baseUrl");
        if (base != null) {
            PushHttpClient.BASE_URL = base + "push";
        }
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PushCallParams params = new PushCallParams();
                    params.setAppKey(OblatixPushSDK.mAppKey);
                    params.setClientId(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
                    params.setCall("start");
                    JSONObject reply = PushHttpClient.post("/client/start", params.toMap(), OblatixPushSDK.mAppScrete);
                    JSONArray messages = reply == null ? null : reply.optJSONArray("messages");
                    TimestampDao dao = TimestampDao.getInstance(app);
                    for (int i = 0; messages != null && i < messages.length(); i++) {
                        JSONObject message = messages.getJSONObject(i);
                        long timestamp = message.getLong("timestamp");
                        if (!dao.isExist(timestamp)) {
                            dao.insertTimestamp(timestamp);
                            app.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(app.getPackageName())
                                    .putExtra("content", message.optString("content")));
                        }
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                } finally {
                    starting = false;
                }
            }
        }).start();
    }
}
