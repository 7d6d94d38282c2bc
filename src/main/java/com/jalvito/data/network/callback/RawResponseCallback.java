/*
 * Raw callback base where only onFailure is required; the raw, JSON and result hooks do nothing by
 * default, and code starts at 0.
 */
package com.jalvito.data.network.callback;

import com.jalvito.data.network.common.APIError;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class RawResponseCallback {
    public int code = 0;

    public RawResponseCallback() {
    }

    public abstract void onFailure(APIError error);

    public void onRawSuccess(ResponseBody result) throws IOException {
    }

    public void onJsonSuccess(JSONObject result) {
    }

    public void onJsonResult(boolean success, JSONObject json) {
    }

}
