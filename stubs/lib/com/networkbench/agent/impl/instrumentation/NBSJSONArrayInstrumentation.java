/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its JSONArray hook. It
 * prints with org.json and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {
    public static String toString(JSONArray jsonArray) {
        return jsonArray.toString();
    }
}
