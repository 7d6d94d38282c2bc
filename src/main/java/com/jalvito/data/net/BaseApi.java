package com.jalvito.data.net;

import android.app.Application;

/**
 * Second name of BaseApiService, under which some repositories extend it.
 */
public abstract class BaseApi extends BaseApiService {

    public BaseApi(Application mContext) {
        super(mContext);
    }
}
