/*
 * Stand-in for the UT analytics SDK (com.ut.mini, called under obfuscated names), which no registry
 * serves: the builder of a custom event (its id, duration, resource and arguments).
 */
package com.ut.mini.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, String> event = new LinkedHashMap<>();

    public a_2(String eventId) {
        event.put("eventId", eventId);
    }

    public a_2 a(long duration) {
        event.put("duration", String.valueOf(duration));
        return this;
    }

    public a_2 a(String resourceId) {
        event.put("resourceId", resourceId);
        return this;
    }

    public a_2 a(String name, String value) {
        event.put(name, value);
        return this;
    }

    public Map<String, String> a() {
        return event;
    }
}
