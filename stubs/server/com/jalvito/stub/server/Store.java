package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): the data it serves, kept in memory as tables of
 * JSON-like rows, loaded from the seed files in stubs/server/seed. Writes change the rows, so a
 * later read shows them.
 */
public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long nextId = 100000;

    /** Adds the tables of one seed file (a JSON object of arrays of rows) from the class path. */
    @SuppressWarnings("unchecked")
    public void load(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed file missing: " + resource);
        }
        Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> row : e.getValue()) {
                table(e.getKey()).add((Map<String, Object>) whole(row));
            }
        }
    }

    /** Gson reads every number as a double: whole ones become longs, so 7 is sent as 7, not 7.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) {
            return ((Double) o).longValue();
        }
        if (o instanceof Map) {
            ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        } else if (o instanceof List) {
            ((List<Object>) o).replaceAll(Store::whole);
        }
        return o;
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String name, Predicate<Map<String, Object>> test) {
        return table(name).stream().filter(test).collect(Collectors.toList());
    }

    /** The first row whose field equals the value (numbers compared by their text), or null. */
    public synchronized Map<String, Object> find(String name, String field, Object value) {
        for (Map<String, Object> row : table(name)) {
            if (same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row, giving it a new number under idField when it has none; returns the row. */
    public synchronized Map<String, Object> insert(String name, String idField, Map<String, Object> row) {
        if (idField != null && row.get(idField) == null) {
            row.put(idField, nextId++);
        }
        table(name).add(row);
        return row;
    }

    public synchronized boolean delete(String name, String field, Object value) {
        return table(name).removeIf(row -> same(row.get(field), value));
    }

    public synchronized void clear() {
        tables.clear();
    }

    /** Equality of two field values as the app sends them: 7, 7.0 and "7" are the same. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return text(a).equals(text(b));
    }

    public static String text(Object o) {
        return String.valueOf(whole(o));
    }
}
