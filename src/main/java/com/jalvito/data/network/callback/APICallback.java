/*
 * Typed result callback: only onFailure and onSuccess(ResultModel) must be implemented, while the
 * Object success and progress hooks do nothing by default.
 */
package com.jalvito.data.network.callback;

import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;

public abstract class APICallback<T> {


    public abstract void onFailure(APIError error);

    public abstract void onSuccess(ResultModel<T> result);

    public  void onSuccess(Object result) {
    }

    public void onProgress(long currentBytes, long totalBytes) {

    }


}
