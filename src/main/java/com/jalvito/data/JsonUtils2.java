/*
 * Wraps Gson to convert objects to and from JSON. toJson serializes with a default Gson. Both
 * parsing methods build a fresh Gson through createGson, which registers lenient adapters for
 * Double.class and Long.class. On read, those adapters take a value through its string form, turn
 * JSON null into zero, and turn unparsable text into zero after printing the stack trace. On
 * write, they pass values and nulls through unchanged.
 */
package com.jalvito.data;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * @describe JSON util
 */
public class JsonUtils2 {

    /**
     * A new Gson is built on every call, and only the parse methods call it, so the custom
     * adapters never affect toJson.
     */
    public static Gson createGson() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
        builder.registerTypeAdapter(Long.class, new LongTypeAdapter());
        return builder.create();
    }

    /**
     * parse to JSON string by object
     *
     * @param object .class object
     * @param <T>    parse by generic
     */
    public static <T> String toJson(T object) {
        // Plain Gson without the custom adapters; under Gson defaults, null fields are left out of
        // the output.
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * parse to Object by JSON string
     *
     * @param json
     * @param classOfT the <code>Type</code> of the desired object
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Under Gson's behavior, a null or empty json string yields null rather than an exception.
        Gson gson = createGson();
        return gson.fromJson(json, classOfT);
    }

    /**
     * parse to List by JSON string
     *
     * @param json
     * @param typeOfT  for example:
     *                 fromJsonList(jsonStr, new TypeToken<ArrayList<T>>(){}.getType());
     */
    public static <T> ArrayList<T> fromJsonList(String json, Type typeOfT) {
        // typeOfT must describe an ArrayList, or the return fails at runtime with a
        // ClassCastException.
        Gson gson = createGson();
        return gson.fromJson(json, typeOfT);
    }


    /**
     * Lenient Double adapter that accepts both JSON numbers and numeric strings and never returns
     * null from read.
     */
    public static class DoubleTypeAdapter extends TypeAdapter<Double> {
        @Override
        public void write(JsonWriter out, Double v) throws IOException {
            writeValue(out, v);
        }

        public void writeValue(JsonWriter out, Double v) throws IOException {
            // A null Double is written as JSON null, which readValue later turns into 0.0 rather
            // than null.
            if (v == null) {
                out.nullValue();
                return;
            }
            out.value(v);
        }

        @Override
        public Double read(JsonReader in) throws IOException {
            return readValue(in);
        }

        public Double readValue(JsonReader in) throws IOException {
            // nextNull consumes the null token so the reader advances before 0.0 is returned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0D;
            }
            double ret = 0;
            // nextString also accepts a JSON number token and returns its text, so both 12.5 and
            // "12.5" reach the parse; a boolean, object or array makes it throw
            // IllegalStateException.
            String s = in.nextString();
            // An empty string skips parsing and leaves ret at 0.
            if (s != null && s.length() > 0) {
                try {
                    // Example: "3.5" gives 3.5, while "abc" throws NumberFormatException, which is
                    // printed and leaves ret at 0.
                    ret = Double.valueOf(s);
                } catch (NumberFormatException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
            return ret;
        }
    }

    /**
     * Same lenient shape as DoubleTypeAdapter, but for Long, with 0L as the fallback.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public void write(JsonWriter out, Long v) throws IOException {
            writeValue(out, v);
        }

        public void writeValue(JsonWriter out, Long v) throws IOException {
            if (v == null) {
                out.nullValue();
                return;
            }
            out.value(v);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            return readValue(in);
        }

        public Long readValue(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0L;
            }
            String s = in.nextString();
            if (s != null && s.length() > 0) {
                try {
                    // Long.valueOf accepts only integer text, so "12.0", "1e3" or a value outside
                    // the long range fails and reads as 0.
                    return Long.valueOf(s).longValue();
                } catch (NumberFormatException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
            // Reached for an empty string or a failed parse.
            return 0L;
        }
    }


}
