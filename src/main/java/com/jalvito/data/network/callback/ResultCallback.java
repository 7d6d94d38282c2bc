/*
 * Bridges JsonResultCallback's onJsonSuccess and onFailure to the abstract onResponse and onError,
 * passing each JSONObject or APIError on unchanged, so subclasses implement only those two.
 */
package com.jalvito.data.network.callback;

import com.jalvito.data.network.common.APIError;

import org.json.JSONObject;

/**
 * A JsonResultCallback whose results arrive as onResponse and onError.
 */
public abstract class ResultCallback extends JsonResultCallback {

    public abstract void onResponse(JSONObject response);

    public abstract void onError(APIError error);

    @Override
    public void onJsonSuccess(JSONObject result) {
        onResponse(result);
    }

    @Override
    public void onFailure(APIError error) {
        onError(error);
    }
}
