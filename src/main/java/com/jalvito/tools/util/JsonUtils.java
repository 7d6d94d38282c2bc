/*
 * Offers Gson conversions on JSON text. The object, list and serialise helpers forward to
 * JsonUtils2, while getGsonValueByKey parses a tree itself, reads one top-level key, and turns
 * failures into an empty string.
 */
package com.jalvito.tools.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jalvito.data.JsonUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * des: Gson 解析；对象与列表的转换由 data.JsonUtils2 完成
 */
public class JsonUtils {

    public static <T> T parserGsonToObject(String json, Class<T> classOfT) {
        return JsonUtils2.fromJson(json, classOfT);
    }

    public static <T> ArrayList<T> parserGsonToArray(String json, Type typeOfT) {
        return JsonUtils2.fromJsonList(json, typeOfT);
    }

    public static String parserObjectToGson(Object object) {
        return JsonUtils2.toJson(object);
    }

    /**
     * 取 JSON 对象中 key 的值：字符串和数字得其文字，对象和数组得其 JSON 文字。
     * 例如 {"text":{"content":"hi"}} 取 "text" 得 {"content":"hi"}。
     * 不是 JSON 对象或没有 key 时得 ""。
     */
    public static String getGsonValueByKey(String json, String key) {
        if (TextUtils.isEmpty(json)) return "";
        try {
            // Malformed text throws JsonParseException, which is caught below; valid JSON that
            // isn't an object, such as an array, returns "" at the next check.
            JsonElement element = new JsonParser().parse(json);
            if (!element.isJsonObject()) return "";
            JsonElement value = element.getAsJsonObject().get(key);
            // An absent key gives null from get, and a JSON null is treated the same way.
            if (value == null || value.isJsonNull()) return "";
            // Primitives give their bare text, so a string loses its quotes and a boolean gives
            // "true" or "false"; objects and arrays are re-serialised.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (JsonParseException e) {
            LogUtils.e("JsonUtils", "getGsonValueByKey: " + e.getMessage());
            return "";
        }
    }
}
