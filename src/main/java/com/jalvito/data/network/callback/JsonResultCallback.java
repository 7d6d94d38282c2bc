/*
 * Turns a JSON response into a ResultModel with Gson. The whole object is parsed first. The "obj"
 * member is then parsed again as the given class and set as obj, and the "data" array is parsed
 * with the given type and set as data. Each toString and fromJson call goes through the NBS
 * instrumentation helpers, because the instanceof tests are true for any non-null value. Any
 * exception is printed and swallowed.
 */
package com.jalvito.data.network.callback;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public abstract class JsonResultCallback extends RawResponseCallback {
    public JsonResultCallback() {
    }

    public ResultModel parseResult(JSONObject res, Class clazz, Type typeofT) {
        ResultModel result = null;

        try {
            Gson gson = new Gson();
            // A null res throws here and ends in the catch, so the method returns null.
            String resString = !(res instanceof JSONObject)?res.toString():NBSJSONObjectInstrumentation.toString((JSONObject)res);
            result = (ResultModel)(!(gson instanceof Gson)?gson.fromJson(resString, ResultModel.class):NBSGsonInstrumentation.fromJson((Gson)gson, resString, (Class)ResultModel.class));
            // optJSONObject returns null if "obj" is present but not an object, such as JSON null.
            // "data" is then still parsed.
            if(res.has("obj")) {
                JSONObject objJson = res.optJSONObject("obj");
                if(objJson != null) {
                    String objString = !(objJson instanceof JSONObject)?objJson.toString():NBSJSONObjectInstrumentation.toString((JSONObject)objJson);
                    result.setObj(!(gson instanceof Gson)?gson.fromJson(objString, clazz):NBSGsonInstrumentation.fromJson((Gson)gson, objString, (Class)clazz));
                }
            }

            if(res.has("data")) {
                // getJSONArray throws a JSONException when "data" is not an array. That exception
                // is caught, so the method returns the result with the top-level fields and any
                // obj already set, but without data.
                JSONArray dataJson = res.getJSONArray("data");
                if(dataJson != null) {
                    String dataString = !(dataJson instanceof JSONArray)?dataJson.toString():NBSJSONArrayInstrumentation.toString((JSONArray)dataJson);
                    List data = (List)(!(gson instanceof Gson)?gson.fromJson(dataString, typeofT):NBSGsonInstrumentation.fromJson((Gson)gson, dataString, (Type)typeofT));
                    result.setData(data);
                }
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Null only when the first parse failed or returned null; otherwise the result may be
        // partly filled.
        return result;
    }
}
