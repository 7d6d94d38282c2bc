package com.qihoo.jiasdk.util;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.google.a.a.a.a.a.a_2;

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

            if (result != null) {
                return ((T)result);
            }
        } catch (Exception e) {
            a_2.a(e);
        }
        
        return ((T)fallback);
    }
}
