/*
 * Holds one Gson instance shared by the whole process and parses JSON into a given class through
 * an instrumentation wrapper. fromJson never throws: parse errors are printed and give null, just
 * as a null parse result does.
 */
package com.qihoo.jiasdk.util;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

@NBSInstrumented
public final class GsonHelper {
    public static Gson gson;

    static {
        GsonHelper.gson = new Gson();
    }

    public static <T> T fromJson(Class<T> type, String json) {
        Object result;
        Object fallback = null;
        try {
            Gson instance = GsonHelper.gson;

            if (!(instance instanceof Gson)) {
                result = instance.fromJson(json, type);
            } else {
               result = NBSGsonInstrumentation.fromJson(instance, json, type);
            }

            // Gson returns null for empty input, so that case also ends in null.
            if (result != null) {
                return ((T)result);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        
        return ((T)fallback);
    }
}
