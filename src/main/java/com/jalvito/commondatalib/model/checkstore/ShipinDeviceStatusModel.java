/*
 * Wraps a response that has a code, a message and a nested device record. The getters read the
 * device serial and status without failing when the record is missing.
 */
package com.jalvito.commondatalib.model.checkstore;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class ShipinDeviceStatusModel extends BaseModel {

    public String code;
    public String msg;
    public DataBean data;

    public String getDeviceSerial() {
        // Returns an empty string when data is missing or its serial is null or empty.
        return (data == null || TextUtils.isEmpty(data.deviceSerial)) ? "" : data.deviceSerial;
    }

    public int getStatus() {
        // A missing data object reads as status 0, which looks the same as a record whose status
        // is 0.
        return data == null ? 0 : data.status;
    }

    public static class DataBean {

        public String deviceName;
        public String deviceSerial;
        public String model;
        public int status;
        public int defence;
        public int isEncrypt;

    }
}
