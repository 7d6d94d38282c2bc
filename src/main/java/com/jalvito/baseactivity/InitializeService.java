/*
 * Runs a deferred initialisation step on the IntentService worker thread. scheduleInit posts a
 * start request six seconds later, onHandleIntent checks the action, and runInit forwards to
 * AppInitDispatcher and marks the work done. The static initialized flag, set after that dispatch,
 * makes later scheduleInit calls do nothing.
 */
package com.jalvito.baseactivity;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class InitializeService extends IntentService {

    private static boolean initialized;

    public InitializeService() {
        super("InitializeService");
    }

    public static void scheduleInit(final Context context) {
        if (!initialized) {
            // new Handler() binds to the calling thread's Looper, so scheduleInit must be called
            // from a thread that has one, such as the main thread; the start fires 6000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startInitService(context);
                }
            }, 6000);
        }
    }

    public static void startInitService(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INITIALIZE);
        context.startService(intent);
    }

    private static final String ACTION_INITIALIZE = "com.jalvito.baseactivity.service.action.INIT";

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INITIALIZE.equals(action)) {
                runInit();
            }
        }
    }

    private void runInit() {
        AppInitDispatcher.getInstance().dispatchInitializeService(getApplication());
        // Set only after the dispatch returns; if the dispatch throws, it stays false.
        initialized = true;
    }
}
