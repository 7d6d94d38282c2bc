/*
 * Holds the call name, app key and client id of a request, and gives them as the raw Map form that
 * PushHttpClient.post accepts as parameters.
 */
package com.oblatix.push.sdk.http.params;

import java.util.HashMap;
import java.util.Map;

public class PushCallParams {

    private String call;
    private String appKey;
    private String clientId;

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * All three keys are always present; an unset field maps to null, which post would send as the
     * text "null".
     */
    public Map toMap() {
        Map mMap = new HashMap();
        mMap.put("appKey", getAppKey());
        mMap.put("clientId", getClientId());
        mMap.put("call", getCall());
        return mMap;
    }

}
