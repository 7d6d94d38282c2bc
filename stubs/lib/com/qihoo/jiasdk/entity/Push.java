/*
 * Stand-in for the 360 camera SDK's push message (no registry serves the SDK): its type (3 a
 * camera event, 4 a task report), the camera's serial number and the value, whose data the SDK
 * reads as the type it expects.
 */
package com.qihoo.jiasdk.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class Push extends Head {
    public int type;
    public String sn;
    public long createtime;
    public Value value;

    public static class Value {
        public String taskid;
        public String sn;
        public JsonElement data;

        public <T> T getData(Class<T> type) {
            return data == null ? null : new Gson().fromJson(data, type);
        }
    }
}
