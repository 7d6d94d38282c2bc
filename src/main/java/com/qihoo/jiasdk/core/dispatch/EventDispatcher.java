/*
 * Delivers integer-coded actions with argument arrays to registered listeners, always on the main
 * thread. postAction dispatches at once when it is already on the main looper, and otherwise posts
 * a message that handleMessage turns back into the same dispatch call. Listeners live in a map
 * from listener to the set of action codes it accepts, guarded by the object's monitor. Dispatch
 * works on a sorted snapshot of that map, so listeners may register or unregister while they are
 * being called.
 */
package com.qihoo.jiasdk.core.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jiasdk.core.action.ActionResult;
import com.qihoo.jiasdk.util.Logger;

public class EventDispatcher implements Handler.Callback {
    private boolean paused;
    /**
     * The value is the set of action codes a listener accepts, and a null set means every action;
     * putListener always stores null.
     */
    private HashMap<ActionListener, HashSet<Integer>> listeners;
    protected Handler handler;

    public EventDispatcher() {
        super();
        this.paused = false;
        this.listeners = new HashMap<ActionListener, HashSet<Integer>>();
        // Bound to the main looper so that posted actions run there, whatever thread built the
        // dispatcher.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    private final void dispatchAction(int actionType, Object[] args) {
        if (this.listeners != null) {
            List<Map.Entry<ActionListener, HashSet<Integer>>> activeListeners;
            synchronized (this) {
                // Copies the entries under the lock so the loop below does not walk the live map
                // while listeners add or remove themselves; an entry removed during dispatch is
                // still in this copy and can still be called.
                activeListeners = new ArrayList<Map.Entry<ActionListener, HashSet<Integer>>>(this.listeners.entrySet());
            }
            Collections.sort(activeListeners, new ListenerOrder(this));

            for (Map.Entry<ActionListener, HashSet<Integer>> activeListener : activeListeners) {
                HashSet<Integer> listenersInterestedSet = (HashSet<Integer>) activeListener.getValue();
                if (listenersInterestedSet == null || listenersInterestedSet.contains(actionType)) {
                    try {
                        // STOP ends delivery to listeners later in the sorted order; any other
                        // result lets delivery continue.
                        if (((ActionListener) activeListener.getKey()).actionPerformed(actionType, args) == ActionResult.STOP) {
                            break;
                        }
                        // A listener that clears every registration ends delivery at once.
                        if (this.listeners.size() == 0) {
                            break;
                        }
                    } catch (Throwable t) {
                        Logger.logErrorMessage("Error while processing action " + actionType + ", with listener " + ((ActionListener) activeListener.getKey()).getClass().getSimpleName());
                        ThrowableExtension.printStackTrace(t);
                    }
                }
            }
        }
    }

    private synchronized void putListener(ActionListener listener) {
        if (this.listeners == null) {
            this.listeners = new HashMap<ActionListener, HashSet<Integer>>();
        }
        // Adding a listener that is already present keeps its existing entry instead of resetting
        // it.
        if (!this.listeners.containsKey(listener)) {
            this.listeners.put(listener, null);
        }
    }

    public final void postAction(int action, Object... params) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            this.dispatchAction(action, params);
            return;
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), this);
        }
        // Actions from other threads are handed over to the main thread
        this.handler.obtainMessage(909, action, 0, params).sendToTarget();
    }

    public final void addListener(ActionListener listener) {
        this.putListener(listener);
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final synchronized void removeListener(ActionListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 909: {
                this.dispatchAction(msg.arg1, ((Object[]) msg.obj));
                return true;
            }
        }
        // Reports every message as handled, including codes other than the one postAction uses.
        return true;
    }
}
