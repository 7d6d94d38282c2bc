/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its JSONObject hook. It
 * parses and prints with org.json and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
